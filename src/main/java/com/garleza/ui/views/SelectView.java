/*
 * A form row with a fixed-width title, a single-line read-only value text and an arrow icon.
 * Tapping the row opens a wheel date/time picker whose fields depend on the mode attribute. The
 * picked date is formatted into the value text and passed to an optional listener. The styled
 * constructor reads all attributes before building the child views, because the build methods use
 * those fields. getText and setEditText convert between the displayed text and the caller's text,
 * adding ":00" in mode 0.
 */
package com.garleza.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

@Deprecated
public class SelectView extends TableRow implements View.OnClickListener {
    TextView titleView, valueView;
    ImageView arrowView;
    /* 相关参数 */
    String tagText;
    public OnEditTextChangeListener listener;
    TimePickerView pickerView;
    /**
     * The default ALL matches the default mode 0. The one-argument constructor keeps these
     * defaults and never reads attributes.
     */
    TimePickerView.Type pickerType = TimePickerView.Type.ALL;
    int mode = 0;//0:yyyy-MM-dd HH:mm 1:yyyy-MM-dd 2:HH:mm 3:MM-dd HH:mm 4:yyyy-MM
    int iconType = 1;//1:向右的箭头 其他:向下的箭头
    String leftText, hintText;
    /**
     * leftMargin only decides the value text's alignment: any nonzero value drops the end gravity.
     * rightMargin is added to the arrow's right padding.
     */
    int leftMargin = 0, rightMargin = 0;

    public SelectView(Context context) {
        super(context);
        initViews(context);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes must be read here, before initViews, because initTitleView, initValueView
        // and initArrowView use leftText, hintText, iconType and the margins.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SelectView);
        leftText = typedArray.getString(R.styleable.SelectView_textleft);
        hintText = typedArray.getString(R.styleable.SelectView_middleHintText);
        mode = typedArray.getInt(R.styleable.SelectView_mode, 0);
        iconType = typedArray.getInt(R.styleable.SelectView_iconType, 1);
        leftMargin = typedArray.getDimensionPixelSize(R.styleable.SelectView_leftMargin, 0);
        rightMargin = typedArray.getDimensionPixelSize(R.styleable.SelectView_rightMargin, 0);

        // A mode outside 0–4 leaves pickerType at ALL, but mode keeps its value. getText and
        // setEditText then treat the text as raw, with no ":00" added and no reformatting.
        switch (mode) {
            case 0:
                pickerType = TimePickerView.Type.ALL;
                break;
            case 1:
                pickerType = TimePickerView.Type.YEAR_MONTH_DAY;
                break;
            case 2:
                pickerType = TimePickerView.Type.HOURS_MINS;
                break;
            case 3:
                pickerType = TimePickerView.Type.MONTH_DAY_HOUR_MIN;
                break;
            case 4:
                pickerType = TimePickerView.Type.YEAR_MONTH;
                break;
        }
        typedArray.recycle();
        initViews(context);
    }

    private void initViews(Context context) {
        setBackgroundColor(Color.WHITE);
        setPadding(DensityUtils.dp2px(10f), DensityUtils.dp2px(13f), DensityUtils.dp2px(10f), DensityUtils.dp2px(13f));
        setGravity(Gravity.CENTER_VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // 初始化
        initTitleView(context);
        initValueView(context);
        initArrowView(context);

        // The order of the child views sets the columns. The value view has zero width and weight
        // 1, so it takes whatever space the fixed-width title and the arrow leave.
        addView(titleView);
        addView(valueView);
        addView(arrowView);

        // The whole row is the click target, so a tap anywhere on it opens the picker.
        setOnClickListener(this);
    }

    private void initTitleView(Context context) {
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        float widthByRes = ResUtil.getResources().getDimension(R.dimen.ui_table_left_text_width);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                (int) widthByRes, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(layoutParams);
        if (leftText != null)
            titleView.setText(leftText);
    }

    private void initValueView(Context context) {
        valueView = new TextView(context);
        valueView.setMaxLines(1);
        valueView.setSingleLine(true);
        // With no key listener the value text cannot be typed into; it changes only through the
        // picker or the setters.
        valueView.setKeyListener(null);
        valueView.setHintTextColor(ResUtil.getColor(R.color.ui_gray_9a));
        valueView.setTextSize(14);
        valueView.setTextColor(Color.BLACK);
        valueView.setPadding(0, 0, DensityUtils.dp2px(8f), 0);
        valueView.setBackground(null);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        valueView.setLayoutParams(layoutParams);
        if (hintText != null) {
            valueView.setHint(hintText);
        }
        if (leftMargin == 0)
            valueView.setGravity(Gravity.END);
    }

    private void initArrowView(Context context) {
        arrowView = new ImageView(context);
        arrowView.setPadding(arrowView.getPaddingLeft(), arrowView.getPaddingTop(),
                arrowView.getPaddingRight() + rightMargin, arrowView.getPaddingBottom());
        if (iconType == 1)
            arrowView.setImageResource(R.drawable.icon_xiangyouhui);
        else
            arrowView.setImageResource(R.drawable.icon_xiangxia);
    }

    /**
     * Replaces both the title and the hint. A tag "X" gives the hint "请选择X", overriding any hint
     * set from attributes.
     */
    public void setTagText(String text) {
        tagText = text;
        titleView.setText(tagText);
        valueView.setHint("请选择" + tagText);
    }


    /* 外界调用 */
    public String getText() {
        // Empty or whitespace-only text returns "" in every mode, so the ":00" below is never
        // added to a blank value.
        if (valueView.getText() == null || valueView.getText().toString().trim().equals(""))
            return "";
        // Mode 0 shows only hours and minutes, so a shown "yyyy-MM-dd HH:mm" value comes back as
        // "yyyy-MM-dd HH:mm:00".
        if (mode == 0 && valueView.getText() != null && !valueView.getText().toString().trim().equals("")) {
            return valueView.getText().toString() + ":00";
        }
        return valueView.getText().toString();
    }

    public void setHint(String hint) {
        valueView.setHint(hint);
    }

    public void setEditText(String text) {
        // text must not be null. A bare ":00" clears the field instead of being parsed.
        if (text.equals(":00")) {
            valueView.setText("");
            return;
        }
        // Modes 0, 1 and 4 reformat the input to the pattern they display. Modes 2, 3 and any
        // other mode show the input unchanged.
        if (mode == 1) {
            valueView.setText(DateUtil.formatDate(text, "yyyy-MM-dd"));
        } else if (mode == 0) {
            valueView.setText(DateUtil.formatDate(text, "yyyy-MM-dd HH:mm"));
        } else if (mode == 4) {
            valueView.setText(DateUtil.formatDate(text, "yyyy-MM"));
        } else {
            valueView.setText(text);
        }
    }

    /**
     * Calendar.add moves one month forward and rolls the year over from December. Only the month
     * is shown.
     */
    public void setNextMonthText(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        valueView.setText(DateUtil.formatMonth(calendar.getTime()));
    }

    /* 日历选择器 */
    private void showPicker(View view) {
        InputUtils.showKeyboard(view);

        // A new picker is built on every tap. When the row's context is not an Activity, the
        // picker gets the application context instead.
        if (!(getContext() instanceof Activity)) {
            Context context = getContext().getApplicationContext();
            pickerView = new TimePickerView(context, pickerType);
        } else {
            pickerView = new TimePickerView(getContext(), pickerType);
        }
        // The picker always starts at the current time, not at the value already shown.
        pickerView.setTime(new Date());
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The full date-time string is the result for type ALL. The other types replace it
                // or cut it down. YEAR_MONTH_DAY keeps the text before the first space, so it
                // depends on formatDateTime putting a space between date and time.
                String time = DateUtil.formatDateTime(date);
                valueView.setTextColor(Color.BLACK);
                if (pickerType == TimePickerView.Type.YEAR_MONTH_DAY) {
                    time = time.split(" ")[0];
                } else if (pickerType == TimePickerView.Type.HOURS_MINS){
                    time = DateUtil.formatHourMinute(date);
                } else if (pickerType == TimePickerView.Type.MONTH_DAY_HOUR_MIN) {
                    time = DateUtil.formatMonthDayHourMinute(date);
                } else if (pickerType == TimePickerView.Type.YEAR_MONTH) {
                    time = DateUtil.formatMonth(date);
                }
                valueView.setText(time);
                // The listener gets the picked Date itself, not the formatted text, so it sees
                // full precision whatever the mode.
                if (listener != null)
                    listener.onDateSelected(date);
            }
        });
        pickerView.show();
    }

    @Override
    public void onClick(View v) {
        showPicker(v);
    }

    /**
     * Only one listener is kept. A new call replaces the old one, and null stops the
     * notifications.
     */
    public void setOnedittextChangeListener(OnEditTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called only after the picker confirms a selection, not when the setters change the text.
     */
    public interface OnEditTextChangeListener {
        void onDateSelected(Date date);
    }
}
