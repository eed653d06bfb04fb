/*
 * Shows a full-window single-choice list under a title bar. A Builder collects the activity,
 * title, rows, paddings and an optional listener, and build() passes it to the constructor, which
 * inflates the layout and wires the title and list once. The popup and its inner adapter share two
 * pieces of state. One is the Builder, which is read for paddings and icons while rows are bound.
 * The other is selectedIndex, which the Builder seeds and which showWithSelection or a row tap
 * overwrites. Each tap stores the tapped position, rebinds every row, then reports the row's text,
 * position and earlier selection state, and the popup stays open.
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
import android.widget.LinearLayout;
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
 * 通用选择
 * 回调参数不带icon
 */
public class ChoiceListPopup extends BasePopupWindow {
    /**
     * Kept from the constructor so show() can reach the activity and the adapter can read
     * paddings, icons and items while binding.
     */
    private Builder builder;
    private BaseEmptyAdapter<Builder.Item> adapter;
    /**
     * Zero-based position of the row drawn as selected; -1 matches no row, because layout
     * positions start at 0.
     */
    private int selectedIndex = -1;

    public ChoiceListPopup(Builder builder) {
        // The layout is inflated without a parent and sized to match the parent on both axes, so
        // the popup covers the window it is shown in.
        super(View.inflate(builder.activity, R.layout.ui_ppw_choose_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(ResUtil.getColor(R.color.ui_def_transparent)));
        // Touches outside the content do not dismiss; the title's left button and the listener are
        // the ways to close it.
        setOutsideTouchable(false);
        setupViews(builder);
    }

    private void setupViews(Builder builder) {
        // Must be assigned before ChoiceAdapter is created below, since that constructor reads
        // popup.builder.items and would fail on a null builder.
        this.builder = builder;
        // -1 is the "not set" marker for this field and for the title colour and icon fields
        // below; in those cases the layout's own styling is kept.
        if (builder.animationStyle != -1) {
            setAnimationStyle(builder.animationStyle);
        }
        // Copies the Builder's starting selection; later changes go to this field, not back to the
        // Builder.
        selectedIndex = builder.selectedIndex;
        View view = getContentView();
        TitleView titleView = (TitleView) view.findViewById(R.id.titleView);
        titleView.setMiddleText(builder.title);
        // A coloured title also gets a 1dp bottom margin, leaving a thin gap under it; the cast
        // assumes the title's parent is a LinearLayout.
        if (builder.titleBackgroundColor != -1) {
            titleView.setBackgroundColor(ResUtil.getColor(builder.titleBackgroundColor));
            ((LinearLayout.LayoutParams) titleView.getLayoutParams()).bottomMargin = DensityUtils.dp2px(1.0F);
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
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(builder.activity, LinearLayoutManager.VERTICAL, false));
        // The list's own size does not depend on its content, so item changes do not make the
        // RecyclerView re-measure itself.
        recyclerView.setHasFixedSize(true);
        adapter = new ChoiceAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 显示在默认位置
     */
    public void show() {
        // Does nothing while already showing. Otherwise it hides the soft keyboard, shows at the
        // top-left of the activity's decor view and rebinds all rows so they reflect the current
        // selectedIndex.
        if (!isShowing()) {
            InputUtils.hideKeyboard(builder.activity);
            showAtLocation(builder.activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 显示
     */
    public void showWithSelection(int selectedIndex) {
        // Stored before show() so the rebind inside show() draws this row as selected; for
        // example, showWithSelection(2) marks the third row.
        this.selectedIndex = selectedIndex;
        show();
    }

    /**
     * Binds Builder items to plain TextView rows built in code; the layout id 0 passed to super is
     * not used because onCreateDefViewHolder creates the views itself.
     */
    private class ChoiceAdapter extends BaseEmptyAdapter<Builder.Item> {
        /**
         * The enclosing popup, held so binding and clicks can read and write its selectedIndex.
         */
        private ChoiceListPopup popup;

        private final OnItemChosenListener listener;
        /**
         * Gap between text and compound icons, applied only to rows that have a left icon.
         */
        private final int iconPadding;
        private final int itemMarginBottom;
        private Drawable normalIcon;
        private Drawable selectedIcon;

        public ChoiceAdapter(ChoiceListPopup popup) {
            super(0, popup.builder.items);
            this.popup = popup;
            Builder builder = popup.builder;
            listener = builder.listener;
            iconPadding = builder.iconPadding;
            // An icon the builder was not given (0) stays null: the row then shows none.
            normalIcon = builder.iconRes == 0 ? null : ResUtil.getDrawable(builder.iconRes);
            selectedIcon = builder.selectedIconRes == 0 ? null : ResUtil.getDrawable(builder.selectedIconRes);
            // 1dp bottom margin under each white row, which leaves a thin gap between rows.
            itemMarginBottom = DensityUtils.dp2px(1.0F);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Each row is a single TextView whose paddings come from the Builder: 10dp sides and
            // 12dp top and bottom unless they are changed.
            TextView textView = new TextView(parent.getContext());
            textView.setTextColor(ResUtil.getColor(R.color.ui_black_3f));
            textView.setPadding(popup.builder.paddingLeft, popup.builder.paddingTop, popup.builder.paddingRight, popup.builder.paddingBottom);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = itemMarginBottom;
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundColor(Color.WHITE);
            return new BaseViewHolder(textView);
        }

        @Override
        protected void convert(BaseViewHolder helper, Builder.Item item) {
            // Captured at bind time for the click handler; every notifyDataSetChanged rebinds the
            // row and refreshes it.
            final int position = helper.getLayoutPosition();
            TextView itemView = (TextView) helper.itemView;
            itemView.setText(item.text);
            // A row is selected when its position equals selectedIndex; while selectedIndex is -1,
            // no row is.
            boolean isSelected = popup.selectedIndex == position;
            Drawable itemLeftIcon = item.icon;
            // A non-null commonIcon replaces both state icons and is drawn on every row, whatever
            // the selection.
            Drawable rightIcon = popup.builder.commonIcon;
            if (rightIcon == null) {
                // The icons are drawn at their intrinsic bounds.
                itemView.setCompoundDrawablesWithIntrinsicBounds(itemLeftIcon, null, isSelected ? normalIcon : selectedIcon, null);
            } else {
                itemView.setCompoundDrawablesWithIntrinsicBounds(itemLeftIcon, null, rightIcon, null);
            }
            // Rows without a left icon keep the TextView's default drawable padding, including
            // toward any right icon.
            if (itemLeftIcon != null) {
                itemView.setCompoundDrawablePadding(iconPadding);
            }
            // Frozen state from bind time, so the listener gets the state from before the tap. For
            // example, tapping an unselected row reports false even though that row is now the
            // selected one.
            final boolean finalIsSelected = isSelected;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new index is stored and the rows are rebound so the drawn icons change.
                    popup.selectedIndex = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        // The listener receives the popup so it can dismiss it; the text arrives
                        // as a plain String, or null when the item text is null.
                        listener.onItemChosen(popup, item.text != null ? item.text.toString() : null, position, finalIsSelected);
                    }
                }
            });
        }
    }

    /**
     * Fluent settings holder; each setter returns this so calls can be chained before build().
     */
    public static class Builder {
        Activity activity;
        int iconRes;
        int selectedIconRes;
        String title;
        private final ArrayList<Item> items;
        
        /**
         * -1 means no row starts selected.
         */
        private int selectedIndex = -1;
        private int iconPadding = DensityUtils.dp2px(8.0F);
        private int paddingLeft = DensityUtils.dp2px(10.0F);
        /**
         * Initialised from paddingLeft's default (10dp) when the Builder is created; it does not
         * follow later changes to paddingLeft.
         */
        private int paddingRight = paddingLeft;
        private int paddingTop = DensityUtils.dp2px(12.0F);
        private int paddingBottom = DensityUtils.dp2px(12.0F);
        private Drawable commonIcon;

        private int animationStyle = -1;
        private int titleBackgroundColor = -1;
        private int leftIconRes = -1;
        private int titleTextColor = -1;
        private OnItemChosenListener listener;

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

        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        /**
         * The text is kept as a CharSequence, so any styling on it is shown in the row.
         */
        public Builder addItem(CharSequence title) {
            items.add(new Item(title));
            return this;
        }

        public Builder addStringItem(String title) {
            items.add(new Item(title));
            return this;
        }

        /**
         * The drawable is resolved now and shown to the left of the text, with iconPadding between
         * them.
         */
        public Builder addItemWithIcon(String title, @DrawableRes int icon) {
            items.add(new Item(title, ResUtil.getDrawable(icon)));
            return this;
        }

        public Builder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder setOnItemChosenListener(OnItemChosenListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null list is ignored; null entries are still added as rows with null text.
         */
        public Builder addItems(List<String> items) {
            if (items != null) {
                for (String item : items) {
                    this.items.add(new Item(item));
                }
            }
            return this;
        }

        /**
         * A null array is ignored; null entries become rows with null text, as in addItems.
         */
        public Builder addItemArray(String[] items) {
            if (items != null) {
                for (String item : items) {
                    this.items.add(new Item(item));
                }
            }
            return this;
        }

        /**
         * Each call creates a new popup from the Builder's current settings.
         */
        public ChoiceListPopup build() {
            return new ChoiceListPopup(this);
        }

        private static class Item {
            CharSequence text;
            Drawable icon;

            public Item(CharSequence text) {
                this.text = text;
            }

            public Item(CharSequence text, Drawable icon) {
                this.text = text;
                this.icon = icon;
            }
        }
    }

    public interface OnItemChosenListener {
        /**
         * 选择了一个 item
         *
         * @param popupWindow window
         * @param title   对应 item 的 title
         * @param index   对应 item 的位置
         * @param isChecked  是否已选中
         */
        void onItemChosen(PopupWindow popupWindow, String title, int index, boolean isChecked);
    }
}
