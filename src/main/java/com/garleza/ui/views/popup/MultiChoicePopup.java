/*
 * Shows a full-window multi-choice list with a title bar and a save button. The Builder gathers
 * Selectable items, and each item's own isChecked and setChecked hold its checked state. The inner
 * adapter draws each row's right icon from that state, flips it on tap and refreshes only that
 * row. Pressing save hands the Builder's item list, which holds those same objects, to the submit
 * listener without dismissing the popup. Closing is left to the title's left button or to the
 * listener.
 */
package com.garleza.ui.views.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.BasePopupWindow;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选弹窗
 */

public class MultiChoicePopup extends BasePopupWindow {
    /**
     * Kept so show() can reach the activity and the adapter and rows can read paddings, icons and
     * items.
     */
    private Builder builder;
    private BaseEmptyAdapter<Selectable> adapter;

    public MultiChoicePopup(Builder builder) {
        super(View.inflate(builder.activity, R.layout.ui_ppw_multi_choose_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(ResUtil.getColor(R.color.ui_def_transparent)));
        setOutsideTouchable(false);
        setupViews(builder);
    }

    private void setupViews(final Builder builder) {
        // Must be assigned before MultiChoiceAdapter is created below, since its constructor reads
        // popup.builder.
        this.builder = builder;
        View view = getContentView();
        TitleView titleView = (TitleView) view.findViewById(R.id.titleView);
        titleView.setMiddleText(builder.title);
        // -1 keeps the layout's title styling; unlike the single-choice popup, no margin is added
        // under a coloured title.
        if (builder.titleBackgroundColor != -1) {
            titleView.setBackgroundColor(ResUtil.getColor(builder.titleBackgroundColor));
        }
        if (builder.titleTextColor != -1) {
            titleView.setMiddleTextColor(ResUtil.getColor(builder.titleTextColor));
        }
        if (builder.leftIconRes != -1) {
            titleView.setLeftViewImage(builder.leftIconRes);
        }
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btnSubmit = (TextView) view.findViewById(R.id.tv_submit);
        // The button label is set in code to the save string, whatever the layout holds.
        btnSubmit.setText(R.string.ui_save);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list passed here holds the same Selectable objects that row taps toggle, so
                // it carries every check made so far; the popup stays open.
                if (builder.submitListener != null) {
                    builder.submitListener.onSubmit(MultiChoicePopup.this, builder.items);
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(builder.activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new MultiChoiceAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 显示在默认位置
     */
    public void show() {
        // Skipped while already showing. Otherwise it hides the keyboard, shows at the top-left of
        // the decor view and rebinds rows so that states changed outside the popup are drawn.
        if (!isShowing()) {
            InputUtils.hideKeyboard(builder.activity);
            showAtLocation(builder.activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds Selectable items to plain TextView rows built in code, taking the checked state from
     * each item rather than from a stored position.
     */
    private class MultiChoiceAdapter extends BaseEmptyAdapter<Selectable> {
        private Drawable normalIcon;
        private Drawable selectedIcon;
        private final int compoundPadding;
        private final int itemMarginTop;
        private final Drawable leftIcon;

        public MultiChoiceAdapter(MultiChoicePopup popup) {
            super(0, popup.builder.items);
            Builder builder = popup.builder;
            compoundPadding = builder.iconPadding;
            // Both state drawables are loaded once here and reused by every row.
            normalIcon = ResUtil.getDrawable(builder.iconRes);
            selectedIcon = ResUtil.getDrawable(builder.selectedIconRes);
            // 1dp above each row, separating rows from each other and from whatever is above the
            // list.
            itemMarginTop = DensityUtils.dp2px(1.0F);
            leftIcon = builder.leftIcon;
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Vertical padding is fixed at 12dp; only the side paddings come from the Builder.
            int padding = DensityUtils.dp2px(12.0F);
            textView.setTextColor(ResUtil.getColor(R.color.ui_black_3f));
            textView.setPadding(builder.paddingLeft, padding, builder.paddingRight, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = itemMarginTop;
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundColor(Color.WHITE);
            return new BaseViewHolder(textView);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final Selectable item) {
            TextView itemView = (TextView) helper.itemView;
            itemView.setText(item.getText());
            // The state lives in the item, not in the adapter, so it survives rebinding and
            // scrolling.
            boolean isSelected = item.isChecked();
            // Without a checkedIcon, the right icon follows the state: selectedIcon when checked,
            // normalIcon otherwise.
            if (builder.checkedIcon == null) {
                itemView.setCompoundDrawables(leftIcon, null, isSelected ? selectedIcon : normalIcon, null);
            } else {
                itemView.setCompoundDrawables(leftIcon, null, builder.checkedIcon, null);
            }
            // Drawable padding is applied only when a left icon exists.
            if (leftIcon != null) {
                itemView.setCompoundDrawablePadding(compoundPadding);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the item's own state and redraws only this row; nothing is reported
                    // until save is pressed.
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                }
            });
        }
    }

    public static class Builder {
        Activity activity;
        int iconRes;
        int selectedIconRes;
        String title;
        /**
         * Holds the caller's Selectable objects themselves, so their state changes are visible to
         * the caller directly.
         */
        private final ArrayList<Selectable> items;
        private Drawable checkedIcon;
        private Drawable leftIcon;
        private int iconPadding = DensityUtils.dp2px(8.0F);
        private int paddingLeft = DensityUtils.dp2px(10.0F);
        private int paddingRight = DensityUtils.dp2px(10.0F);
        private int titleBackgroundColor = -1;
        private int leftIconRes = -1;
        private int titleTextColor = -1;
        private OnSubmitListener submitListener;

        public Builder(Activity activity) {
            this.activity = activity;
            items = new ArrayList<>();
        }

        public Builder setIcon(@DrawableRes int icon) {
            iconRes = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Right-hand icon for checked rows when no checkedIcon is set; setIcon supplies the
         * unchecked one.
         */
        public Builder setSelectedIcon(@DrawableRes int icon) {
            this.selectedIconRes = icon;
            return this;
        }

        public Builder setSubmitListener(OnSubmitListener listener) {
            this.submitListener = listener;
            return this;
        }

        /**
         * addAll throws NullPointerException on a null list, unlike the null checks in the
         * single-choice Builder.
         */
        public Builder addItems(List<? extends Selectable> items) {
            this.items.addAll(items);
            return this;
        }

        public MultiChoicePopup build() {
            return new MultiChoicePopup(this);
        }
    }

    /**
     * 可选的item
     */
    public interface Selectable {
        /**
         * 选择
         *
         * @param checked 是否选中
         */
        void setChecked(boolean checked);

        /**
         * 获取是否被选中
         *
         * @return true、选中
         */
        boolean isChecked();

        String getText();
    }

    /**
     * 选中item回调接口
     */
    public interface OnSubmitListener {
        void onSubmit(PopupWindow popupWindow, ArrayList<Selectable> items);
    }
}
