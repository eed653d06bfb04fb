/*
 * Shows a labeled, non-typable row whose tap opens a three-wheel picker of year, month and week of
 * month, then writes the chosen week as a start-to-end date range into the field. setupPicker
 * fills static label lists shared by all instances, preselects the current week, and hooks scroll
 * and selection callbacks that parse the labels back into numbers for DateUtil. The chosen week is
 * kept in a field and sent to an optional listener.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.ui.views.pickerview.wheel.listener.OnPickerScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择周的view
 */
@Deprecated
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class WeekView extends TableRow implements View.OnTouchListener {
    TextView titleView;
    EditText inputView;
    ImageView arrowView;

    OptionPickerView picker;


    String text;
    String hint;
    int rightMargin;

    /**
     * Static and shared by every WeekView: index i of years matches index i of monthsByYear and
     * weeksByMonth, and month j inside them matches week list j; creating another instance
     * rebuilds them in place.
     */
    public static ArrayList<String> years = new ArrayList<>();
    public static ArrayList<ArrayList<String>> monthsByYear = new ArrayList<ArrayList<String>>();
    public static ArrayList<ArrayList<ArrayList<String>>> weeksByMonth = new ArrayList<ArrayList<ArrayList<String>>>();

    private String yearMonth;
    String tagText;
    OnWeekSelectedListener weekSelectedListener;

    /**
     * One-based week from the last picker selection; stays 0 until a selection is made, which
     * getWeekNo treats as unset.
     */
    private int weekNo;

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Text, hint and right margin must be read before initLayout because the child views use
        // them; the TypedArray is recycled only after all reads.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTableRow);
        text = array.getString(R.styleable.MyTableRow_row_text);
        hint = array.getString(R.styleable.MyTableRow_row_hint);
        rightMargin = array.getDimensionPixelSize(R.styleable.MyTableRow_week_rightMargin, 0);
        array.recycle();

        initLayout(context);
    }

    private void initLayout(Context context) {
        setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(5.0F);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);

        picker = new OptionPickerView(context);
        picker.setCancelable(true);

        createTitleView(context);
        createInputView(context);
        createArrowView(context);
        addView(titleView);
        addView(inputView);
        addView(arrowView);
        // Runs after the input view exists because setupPicker calls selectDate, which writes into
        // inputView.
        setupPicker(context);
    }

    private void createTitleView(Context context) {
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((TableRow.LayoutParams) titleView.getLayoutParams()).leftMargin = DensityUtils.dp2px(5.0F);
        if (text != null) {
            titleView.setText(text);
        }
    }

    private void createInputView(Context context) {
        inputView = new EditText(context);
        inputView.setMaxLines(1);
        inputView.setSingleLine(true);
        // A null key listener stops typing, so the text changes only through the picker or
        // setters.
        inputView.setKeyListener(null);
        inputView.setHintTextColor(0xFFCCCCCC);
        inputView.setTextSize(14f);
        inputView.setTextColor(Color.BLACK);
        inputView.setPadding(DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F));
        inputView.setBackground(null);
        inputView.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ((TableRow.LayoutParams) inputView.getLayoutParams()).leftMargin = DensityUtils.dp2px(5.0F);
        inputView.setOnTouchListener(this);
        if (hint != null) {
            inputView.setHint(hint);
        }
        inputView.setGravity(Gravity.END);
    }

    private void createArrowView(Context context) {
        arrowView = new ImageView(context);
        arrowView.setPadding(
                arrowView.getPaddingLeft(),
                arrowView.getPaddingTop(),
                arrowView.getPaddingRight() + rightMargin,
                arrowView.getPaddingBottom());
        arrowView.setImageResource(R.mipmap.icon_xiangyouhui);
    }

    public void setTagText(String text) {
        tagText = text;
        titleView.setText(tagText);
        inputView.setHint("请选择" + text);
    }

    public String getText() {
        return inputView.getText().toString();
    }

    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    public void setEditText(String editText) {
        // The exact text :00 clears the field; any other text goes through DateUtil.formatDate
        // with the yyyy-MM-dd HH:mm pattern.
        if (editText.equals(":00")) {
            inputView.setText("");
        } else {
            inputView.setText(DateUtil.formatDate(editText, "yyyy-MM-dd HH:mm"));
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On finger up it shows the keyboard through InputUtils and then the picker; returning
        // false lets the EditText still handle the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            InputUtils.showKeyboard(v);
            picker.show();
        }
        return false;
    }


    private void buildPickerData() {
        // All three lists are cleared together so their indices stay aligned each time this runs.
        years.clear();
        monthsByYear.clear();
        weeksByMonth.clear();
        // 从三年前开始，共6年
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        int baseYear = curYear - 3;
        for (int y = 0; y < 6; y++) {
            int year = baseYear + y;
            ArrayList<ArrayList<String>> weeks = new ArrayList<>();
            ArrayList<String> months = new ArrayList<>();
            for (int m = 0; m < 12; m++) {
                ArrayList<String> week = new ArrayList<>();
                int weekNums = DateUtil.getWeekCountOfMonth(year, m + 1);
                for (int w = 0; w < weekNums; w++) {
                    week.add("第" + (w + 1) + "周");
                }
                weeks.add(week);
                months.add((m + 1) + "月");
            }

            weeksByMonth.add(weeks);
            monthsByYear.add(months);
            years.add(year + "年");
        }
    }

    /**
     * Takes a one-based month and, as every caller passes it, a zero-based week index, and joins
     * the DateUtil start and end dates as yyyy-MM-dd with 至 between them.
     */
    private String formatDateRange(int year, int month, int weekNo) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(DateUtil.getWeekStartDate(year, month, weekNo)) + "至"
                + sdf.format(DateUtil.getWeekEndDate(year, month, weekNo));
    }

    /**
     * Expects a zero-based month as from Calendar.MONTH and a one-based week as from
     * Calendar.WEEK_OF_MONTH; for month 2 and week 3 the picker gets indexes 2 and 2, while
     * formatDateRange gets month 3 and week index 2.
     */
    public void selectDate(int year, int month, int weekNo) {
        // Assigns the parameter, not the field, so the weekNo field is left unchanged here.
        weekNo = weekNo - 1;
        String yearText = year + "年";
        int yearIndex = 0;
        // If the year is missing from the list, yearIndex stays 0 and the first year is selected.
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).equals(yearText)) {
                yearIndex = i;
            }
        }


        picker.setSelectOptions(yearIndex, month, weekNo);
        picker.setTitle(formatDateRange(year, month + 1, weekNo));
        inputView.setText(formatDateRange(year, month + 1, weekNo));
    }

    private void setupPicker(Context context) {
        buildPickerData();
        picker.setPicker(years, monthsByYear, weeksByMonth, true);
        picker.setTextSize(14);

        Calendar calendar = Calendar.getInstance();
        selectDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.WEEK_OF_MONTH));

        picker.setCyclic(false);
        picker.getWheelOptions().setOnPickerScrollListener(new OnPickerScrollListener() {
            @Override
            public void onItemScroll(int x, int y, int z) {
                // While scrolling only the title and yearMonth change; a label such as 第2周 parses
                // to 2 and reaches formatDateRange as week index 1.
                String show = formatDateRange(parseYear(years.get(x)),
                        parseMonth(monthsByYear.get(x).get(y)),
                        parseWeek(weeksByMonth.get(x).get(y).get(z)) - 1);
                picker.setTitle(show);
                // Built with the month as parsed, such as 3 rather than 03; getYearMonth replaces
                // this value from the input text when called.
                yearMonth = parseYear(years.get(x)) + "-" + parseMonth(monthsByYear.get(x).get(y));
            }
        });
        picker.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int x, int y, int z) {
                String selected = formatDateRange(parseYear(years.get(x)),
                        parseMonth(monthsByYear.get(x).get(y)),
                        parseWeek(weeksByMonth.get(x).get(y).get(z)) - 1);
                inputView.setText(selected);
                // Stores the one-based week, while the text above used the zero-based index; the
                // listener also receives the one-based week and one-based month.
                weekNo = parseWeek(weeksByMonth.get(x).get(y).get(z));
                if (weekSelectedListener != null) {
                    weekSelectedListener.onWeekSelected(parseYear(years.get(x)),
                            parseMonth(monthsByYear.get(x).get(y)),
                            parseWeek(weeksByMonth.get(x).get(y).get(z)));
                }
            }
        });
    }

    private int parseYear(String year) {
        return Integer.parseInt(year.replace("年", ""));
    }

    private int parseMonth(String month) {
        return Integer.parseInt(month.replace("月", ""));
    }

    private int parseWeek(String week) {
        return Integer.parseInt(week.replace("第", "").replace("周", ""));
    }

    public int getWeekNo() {
        // Zero means no picker selection yet, so the week of month of the current date from
        // DateUtil is used and kept in the field.
        if (weekNo == 0) {
            weekNo = DateUtil.getWeekOfMonth(new Date());
        }
        return weekNo;
    }

    public String getYearMonth() {
        // Takes the text before 至, a yyyy-MM-dd start date, and keeps its first seven characters,
        // the yyyy-MM part; this depends on the input holding a range written by formatDateRange.
        yearMonth = inputView.getText().toString().split("至")[0].substring(0, 7);
        return yearMonth;
    }

    public void setOnWeekSelected(OnWeekSelectedListener listener) {
        weekSelectedListener = listener;
    }

    public interface OnWeekSelectedListener {
        void onWeekSelected(int year, int month, int weekNo);
    }
}
