/*
 * Builds an inflated empty-state view with an icon, a message and a button. Builder holds defaults
 * for all three plus the click listener, and build inflates the layout and applies them. The
 * listener is the only public setter, so outside the package the icon and texts stay at their
 * defaults.
 */
package com.garleza.chattelmanager.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.chattelmanager.ChattelResources;

public class EmptyView {

    private View view;

    public static Builder create(Context context, ViewGroup parent) {
        return new Builder(context, parent);
    }

    private EmptyView(Builder builder) {
        // With a parent, the layout is inflated against it without attaching, so its layout params
        // come from the parent. With null, the root's layout params are dropped.
        if (builder.parent != null) {
            view = LayoutInflater.from(builder.context).inflate(ChattelResources.layout.chattel_layout_empty, builder.parent, false);
        } else {
            view = LayoutInflater.from(builder.context).inflate(ChattelResources.layout.chattel_layout_empty, null);
        }
        ImageView iconView = (ImageView) view.findViewById(ChattelResources.id.iv_icon);
        iconView.setImageDrawable(builder.context.getResources().getDrawable(builder.iconRes));
        TextView infoView = (TextView) view.findViewById(ChattelResources.id.tv_info);
        infoView.setText(builder.infoText);
        Button button = (Button) view.findViewById(ChattelResources.id.btn_ok);
        button.setText(builder.buttonText);
        // If no listener was set in the builder, null is passed and the button does nothing on
        // click.
        button.setOnClickListener(builder.clickListener);
    }

    public View getView() {
        return this.view;
    }

    public static class Builder {
        Context context;
        ViewGroup parent;
        @DrawableRes
        int iconRes = ChattelResources.drawable.chattel_goods_empty;
        String infoText = "当前无任何动产，请新增";
        String buttonText = "新增动产";
        View.OnClickListener clickListener;

        /**
         * Package-private, so callers get a Builder through EmptyView.create.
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
