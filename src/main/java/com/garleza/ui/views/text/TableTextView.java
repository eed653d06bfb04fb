/*
 * A TextView that shows a label and a value as one styled text built with StyledTextBuilder. The
 * value is appended under a TextAlignSpan that takes no width and draws the value at leftWidth
 * pixels from the left. applyAttributes reads the XML attributes, sets the compound icons and
 * renders by tableType: 0 plain label and value, 1 selector with an arrow, 2 date selector. For
 * type 2, a click lazily builds one TimePickerView and writes the chosen date back through
 * setRightText, formatted with dateFormat.
 */
package com.garleza.ui.views.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

public class TableTextView extends TextView {


    private String leftText;
    private String rightText;
    private Drawable rightIcon;
    private Drawable leftIcon;
    /**
     * In the two text setters, leftTextSize and leftTextColor style the appended value, while
     * rightTextSize and rightTextColor style the leading label.
     */
    private int leftTextSize;
    private int rightTextSize;
    private int rightTextColor;
    private int rightHintColor;

    private int leftTextColor;
    private String rightHint;

    private boolean showRightIcon;
    /**
     * Pixel x offset at which the value text is drawn, passed to TextAlignSpan as its padding.
     */
    private int leftWidth;

    private Context context;

    /**
     * Chooses both the picker type and the format of the selected date.
     */
    private String dateFormat = "yyyy-MM-dd";
    /**
     * Built on the first click and then reused, so its type is fixed by dateFormat at that moment.
     * A later setDateType changes only the output format.
     */
    private TimePickerView timePickerView;

    /**
     * attrs may be null; obtainStyledAttributes then yields the defaults given below.
     */
    public TableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public TableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }


    /**
     * Holds the value set from XML or by the two right-text setters; showing a hint never changes
     * it.
     */
    public String getRightText() {
        return rightText;
    }

    /**
     * Reads every attribute before recycling the TypedArray, then loads icons and renders the
     * text. It runs from both constructors and can be called again with new attributes.
     */
    public void applyAttributes(final Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ui_table_text);
        leftTextSize = a.getDimensionPixelSize(R.styleable.ui_table_text_ui_leftTextSize, DensityUtils.dp2px(14.0F));
        rightTextSize = a.getDimensionPixelSize(R.styleable.ui_table_text_ui_rightTextSize, DensityUtils.dp2px(14.0F));
        leftText = a.getString(R.styleable.ui_table_text_ui_leftText);
        rightText = a.getString(R.styleable.ui_table_text_ui_rightText);
        rightHint = a.getString(R.styleable.ui_table_text_ui_rightHint);
        rightTextColor = a.getColor(R.styleable.ui_table_text_ui_rightTextColor,
                ResUtil.getColor(R.color.black));
        rightHintColor = a.getColor(R.styleable.ui_table_text_ui_rightHintColor,
                ResUtil.getColor(R.color.text_hint));
        // A default arrow icon is resolved here, but it is loaded only when showRightIcon is true.
        int rightIconResId = a.getResourceId(R.styleable.ui_table_text_ui_rightIcon, R.drawable.icon_xiangyouhui);
        int leftIconResId = a.getResourceId(R.styleable.ui_table_text_ui_leftIcon, 0);

        leftWidth = (int) a.getDimension(R.styleable.ui_table_text_ui_leftWidth,
                ResUtil.getResources().getDimension(R.dimen.ui_table_left_text_width));

        // 0: 普通文本, 1: 带箭头的选择, 2: 日期选择
        int tableType = a.getInt(R.styleable.ui_table_text_ui_tableType, 0);

        // Without an explicit color, the default depends on the type: black for types 1 and 2,
        // gray for plain text.
        leftTextColor = a.getColor(R.styleable.ui_table_text_ui_leftTextColor,
                ResUtil.getColor(tableType != 0 ? R.color.black : R.color.ui_gray_9a));

        // Defaults to true for the selector types 1 and 2.
        showRightIcon = a.getBoolean(R.styleable.ui_table_text_ui_isShowRightIcon,
                tableType == 1 || tableType == 2);


        a.recycle();

        if (showRightIcon) {
            rightIcon = ResUtil.getDrawable(rightIconResId);
        }
        if (leftIconResId != 0) {
            leftIcon = ResUtil.getDrawable(leftIconResId);
        }
        // Missing icons stay null, so that side shows no drawable.
        setCompoundDrawables(leftIcon, null, rightIcon, null);
        if (tableType == 2) {
            // Selector types show rightText after the label when it is non-empty, falling back to
            // rightHint.
            String hint = !TextUtils.isEmpty(rightText) ? rightText : rightHint;
            setLeftAndHintText(leftText, hint);
            // Only type 2 gets a click listener.
            setupDatePickerClick();
        } else if (tableType == 1) {
            String hint = !TextUtils.isEmpty(rightText) ? rightText : rightHint;
            setLeftAndHintText(leftText, hint);
        } else {
            // Arguments go as (leftText, rightText), as setRightText passes them: the label is
            // written first and the value is appended with TextAlignSpan.
            setLeftAndRightText(leftText, rightText);
        }
    }

    private void setupDatePickerClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }

            private void showTimePicker() {

                // Builds the picker once, on the first click.
                if (timePickerView == null) {
                    // 日期格式为yyyy-MM-dd 为 年月日选择 ，为 yyyy-MM 为年月选择
                    TimePickerView.Type type;
                    // A format not listed here falls back to year-month-day selection.
                    switch (dateFormat) {
                        case "yyyy-MM":
                            type = TimePickerView.Type.YEAR_MONTH;
                            break;
                        case "MM-dd HH:mm":
                            type = TimePickerView.Type.MONTH_DAY_HOUR_MIN;
                            break;
                        case "HH:mm":
                            type = TimePickerView.Type.HOURS_MINS;
                            break;
                        case "yyyy-MM-dd HH:mm":
                            type = TimePickerView.Type.ALL;
                            break;
                        default:
                            type = TimePickerView.Type.YEAR_MONTH_DAY;
                            break;
                    }

                    timePickerView = new TimePickerView(context, type);
                    timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            // Renders the selected date as the value text and stores it as
                            // rightText.
                            setRightText(DateUtil.formatDate(date, dateFormat));
                        }
                    });
                }
                timePickerView.show();
            }
        });
    }

    /**
     * Example: "Name" and "Tom" give "NameTom". Characters 0..4 get the label color and size.
     * Characters 4..7 get a TextAlignSpan, which reserves no width and draws "Tom" at x =
     * leftWidth.
     */
    public void setLeftAndRightText(String originText, String styledText) {
        StyledTextBuilder builder = new StyledTextBuilder(originText, new ForegroundColorSpan(rightTextColor),
                new AbsoluteSizeSpan(rightTextSize));

        // A null styledText is taken as empty, so nothing follows originText.
        String text = styledText == null ? "" : styledText;
        builder.appendWithSpans(text, new TextAlignSpan(leftWidth, leftTextColor),
                new AbsoluteSizeSpan(leftTextSize));

        // Stores the new value so getRightText returns it, including null.
        if (!TextUtils.equals(rightText, styledText)) {
            this.rightText = styledText;
        }
        setText(builder);
    }

    /**
     * Keeps the current label and replaces only the value.
     */
    public void setRightText(String rightText) {
        setLeftAndRightText(leftText, rightText);
    }

    /**
     * Like setLeftAndRightText but in the hint color. An empty hint leaves just the label, and
     * rightText is left untouched.
     */
    public void setLeftAndHintText(String originText, String hint) {
        StyledTextBuilder builder = new StyledTextBuilder(originText, new ForegroundColorSpan(rightTextColor),
                new AbsoluteSizeSpan(rightTextSize));
        if (!TextUtils.isEmpty(hint)) {
            builder.appendWithSpans(hint,
                    new TextAlignSpan(leftWidth, rightHintColor),
                    new AbsoluteSizeSpan(leftTextSize));
        }
        setText(builder);
    }

    // 设置箭头选择的日期格式
    public void setDateType(String format) {
        // Used the next time the picker is built and each time a date is formatted.
        this.dateFormat = format;
    }
}
