package com.garleza.ui.views.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择框顶部：取消、标题、确定
 */
public class PickerTitleBar extends LinearLayout {
    public final TextView cancelView;
    public final TextView titleView;
    public final TextView submitView;

    public PickerTitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFF5F5F5);
        cancelView = addText(context, "取消", 0xFF9A9A9A, 0);
        titleView = addText(context, "", 0xFF3F3F3F, 1f);
        submitView = addText(context, "确定", 0xFF2876F7, 0);
    }

    private TextView addText(Context context, String text, int color, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0,
                LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public static LinearLayout column(Context context, View top, LinearLayout wheels) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        column.addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return column;
    }
}
