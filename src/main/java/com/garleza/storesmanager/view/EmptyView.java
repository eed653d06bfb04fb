/*
 * Builds the placeholder shown when there are no stored goods. A Builder collects the context, an
 * optional parent and a click listener, and build() inflates the layout and fills its icon,
 * message and button at once. The result is read through getView(), and nothing in this class
 * updates it afterwards.
 */
package com.garleza.storesmanager.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.storesmanager.StoresResources;

public class EmptyView {
    private View view;

    public static Builder create(Context context, ViewGroup parent) {
        return new Builder(context, parent);
    }

    /**
     * With a parent, the layout is inflated against it without attaching, so layout params come
     * from the parent but the caller must still add the view; without a parent, the root gets no
     * parent layout params.
     */
    private EmptyView(Builder builder) {
        if (builder.parent != null) {
            view = LayoutInflater.from(builder.context).inflate(
                    StoresResources.StoresLayouts.stores_layout_empty, builder.parent, false);
        } else {
            view = LayoutInflater.from(builder.context).inflate(
                    StoresResources.StoresLayouts.stores_layout_empty, null);
        }
        ImageView ivIcon = (ImageView) view.findViewById(StoresResources.StoresViewIds.iv_icon);
        ivIcon.setImageDrawable(builder.context.getResources().getDrawable(builder.iconRes));
        TextView tvInfo = (TextView) view.findViewById(StoresResources.StoresViewIds.tv_info);
        tvInfo.setText(builder.infoText);
        Button btnOk = (Button) view.findViewById(StoresResources.StoresViewIds.btn_ok);
        btnOk.setText(builder.buttonText);
        // The listener is null unless setClickListener was called, in which case the button has no
        // click action.
        btnOk.setOnClickListener(builder.clickListener);
    }

    public View getView() {
        return view;
    }

    public static class Builder {
        Context context;
        ViewGroup parent;
        /**
         * Icon, message and button text have defaults and no setters, so every instance shows the
         * same content.
         */
        int iconRes = StoresResources.StoresDrawables.stores_goods_empty;
        String infoText = "当前无任何存料，请新增";
        String buttonText = "新增存料";
        View.OnClickListener clickListener;

        /**
         * The constructor is package-private, so code outside this package goes through
         * EmptyView.create to get a Builder.
         */
        Builder(Context context, ViewGroup parent) {
            this.context = context;
            this.parent = parent;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public EmptyView build() {
            return new EmptyView(this);
        }
    }
}
