/*
 * Shows a full-window overlay with a list of icon-and-text rows and an optional pointer image
 * above it. setupViews uses the Builder's adapter if it holds one, and otherwise a TopAdapter over
 * the Builder's rows. It forwards that adapter's item clicks to the Builder's listener, passing
 * this popup as well. Taps on the content view outside the rows reach onClick and dismiss the
 * popup, while row taps leave closing to the listener.
 */
package com.garleza.ui.views.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.BasePopupWindow;

import java.util.ArrayList;

/**
 * 超级简单的图标+文字的弹出框
 */

public class TopPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Raw type, because it may be a caller-supplied adapter of any item type or the built-in
     * TopAdapter.
     */
    private BaseEmptyAdapter adapter;

    public TopPopup(Builder builder) {
        super(View.inflate(builder.activity, R.layout.ui_ppw_top, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(ResUtil.getColor(R.color.ui_def_transparent)));
        // Outside touches count, unlike the list popups.
        setOutsideTouchable(true);
        setupViews(builder);
    }

    private void setupViews(Builder builder) {
        View view = getContentView();
        int gravity = builder.gravity;
        View ivTop = view.findViewById(R.id.iv_top);
        // gravity -1 hides the pointer image; 1 aligns it left, and any other value aligns it
        // right. The Builder's default of 0 therefore shows it on the right.
        ivTop.setVisibility(gravity == -1 ? View.GONE : View.VISIBLE);
        ((LinearLayout.LayoutParams) ivTop.getLayoutParams()).gravity = (gravity == 1 ? Gravity.LEFT : Gravity.RIGHT);
        // The whole content view dismisses on tap; rows handle their own clicks through the
        // adapter.
        view.setOnClickListener(this);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_ppw);
        recyclerView.setLayoutManager(new LinearLayoutManager(builder.activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = builder.adapter;
        // Falls back to the built-in adapter over the Builder's items when no adapter was
        // supplied.
        if (adapter == null) {
            adapter = new TopAdapter(builder);
        }
        recyclerView.setAdapter(adapter);

        // Read once here; changing the Builder's listener after build() does not affect this
        // popup.
        final OnItemClickListener listener = builder.itemClickListener;
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // Passes this popup along so the listener can dismiss it after handling the
                    // row.
                    listener.onItemClick(TopPopup.this, adapter, view, position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Set in setupViews as the content view's click listener, so a tap on the area around the
        // rows closes the popup.
        dismiss();
    }

    public interface OnItemClickListener {
        /**
         * 选择了一个 item
         *
         * @param popupWindow window
         * @param adapter     回调中传递adapter
         * @param view        回调中传递view
         * @param position    回调中传递position
         */
        void onItemClick(PopupWindow popupWindow, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position);
    }

    private class TopAdapter extends BaseEmptyAdapter<Builder.Item> {

        /**
         * -1 marks no row; the checked icon is drawn only on the row whose layout position equals
         * this value.
         */
        private int checkedPosition = -1;
        private int checkedIconRes;

        public TopAdapter(Builder builder) {
            super(0, builder.items);
            this.checkedIconRes = builder.checkedIconRes;
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Builder.Item item) {
            TextView itemView = (TextView) helper.itemView;
            itemView.setText(item.text);
            // -1 falls back to the default dark text colour; because Color.WHITE is also -1 as an
            // int, an explicit white falls back too.
            itemView.setTextColor(item.textColor == -1 ? ResUtil.getColor(R.color.ui_black_3f) : item.textColor);
            Drawable left = item.icon;
            // An already loaded icon wins; the resource id is loaded only when there is no icon
            // and the id is not -1.
            if (left == null && item.iconRes != -1) {
                left = ResUtil.getDrawable(item.iconRes);
            }
            Drawable right = null;
            // The checked drawable is loaded on every bind, even for rows that will not show it.
            if (checkedIconRes != -1) {
                right = ResUtil.getDrawable(checkedIconRes);
            }
            itemView.setCompoundDrawables(left, null, checkedPosition == helper.getLayoutPosition() ? right : null, null);
        }

        @Override
        protected com.chad.library.adapter.base.BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setCompoundDrawablePadding(DensityUtils.dp2px(8.0F));
            textView.setBackgroundColor(Color.WHITE);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(60.0F));
            layoutParams.bottomMargin = DensityUtils.dp2px(1.0F);
            textView.setLayoutParams(layoutParams);
            int padding = DensityUtils.dp2px(10.0F);
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return new com.chad.library.adapter.base.BaseViewHolder(textView);
        }
    }

    public static class Builder {
        private final ArrayList<Item> items;
        private int gravity;
        private int checkedIconRes = -1;
        private BaseEmptyAdapter adapter;
        private OnItemClickListener itemClickListener;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
            this.items = new ArrayList<>();
        }

        public Builder setOnItemClickListener(@Nullable OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder addItem(@DrawableRes int iconRes, @StringRes int resName) {
            // The string is resolved immediately through the library context, so the Item stores
            // plain text.
            items.add(new Item(iconRes, ResUtil.getContext().getString(resName)));
            return this;
        }

        public TopPopup build() {
            return new TopPopup(this);
        }

        private static class Item {
            String text;
            Drawable icon = null;
            int iconRes = -1;
            int textColor = -1;
            boolean enabled = false;

            public Item(int iconRes, String text) {
                this.text = text;
                this.iconRes = iconRes;
            }
        }
    }
}
