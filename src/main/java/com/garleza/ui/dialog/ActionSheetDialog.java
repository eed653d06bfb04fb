package com.garleza.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项列表：可选的标题、各选项、取消按钮；点选项回调其位置与文字
 */
public class ActionSheetDialog extends Dialog {
    private static final int ITEM_COLOR = 0xFF3F3F3F;
    private static final int CANCEL_COLOR = 0xFF9A9A9A;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    private ActionSheetDialog(ActionSheetBuilder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5F5F5);
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = builder.row(builder.title, CANCEL_COLOR);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            root.addView(title);
            root.addView(builder.divider());
        }
        for (int i = 0; i < builder.items.size(); i++) {
            final int position = i;
            final ActionSheetItem item = builder.items.get(i);
            TextView row = builder.row(item.text, item.color);
            final ActionSheetBuilder.ActionSheetListener listener = builder.listener;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(ActionSheetDialog.this, v, position, item.text);
                    } else {
                        dismiss();
                    }
                }
            });
            if (i > 0) {
                root.addView(builder.divider());
            }
            root.addView(row);
        }
        if (builder.cancelText != null) {
            TextView cancel = builder.row(builder.cancelText, CANCEL_COLOR);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (8 * builder.context.getResources().getDisplayMetrics().density);
            cancel.setLayoutParams(params);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            root.addView(cancel);
        }
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static class ActionSheetItem {
        final String text;
        final int color;

        ActionSheetItem(String text, int color) {
            this.text = text;
            this.color = color;
        }
    }

    public static class ActionSheetBuilder {
        private final Context context;
        private final List<ActionSheetItem> items = new ArrayList<>();
        private String title;
        private String cancelText;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;
        private ActionSheetListener listener;

        /**
         * 点了第 position 个选项（从 0 起），value 为其文字；关闭与否由监听决定
         */
        public interface ActionSheetListener {
            void onItemClick(ActionSheetDialog dialog, View itemView, int position, String value);
        }

        public ActionSheetBuilder(Context context) {
            this.context = context;
        }

        public ActionSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ActionSheetBuilder addItem(String text) {
            items.add(new ActionSheetItem(text, ITEM_COLOR));
            return this;
        }

        /**
         * 文字为 color 色的选项
         */
        public ActionSheetBuilder addItem(String text, int color) {
            items.add(new ActionSheetItem(text, color));
            return this;
        }

        public ActionSheetBuilder addItemRes(@StringRes int textRes) {
            return addItem(context.getString(textRes));
        }

        /**
         * 选项底部另设的取消按钮；不设置时没有
         */
        public ActionSheetBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ActionSheetBuilder setCancelText(@StringRes int cancelTextRes) {
            return setCancelText(context.getString(cancelTextRes));
        }

        /**
         * 选项文字的对齐方式，默认居中
         */
        public ActionSheetBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ActionSheetBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ActionSheetBuilder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheetDialog create() {
            return new ActionSheetDialog(this);
        }

        public ActionSheetDialog show() {
            ActionSheetDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private TextView row(String text, int color) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setGravity(gravity == Gravity.CENTER ? Gravity.CENTER : gravity | Gravity.CENTER_VERTICAL);
            view.setBackgroundColor(Color.WHITE);
            int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        private View divider() {
            View view = new View(context);
            view.setBackgroundColor(DIVIDER_COLOR);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return view;
        }
    }
}
