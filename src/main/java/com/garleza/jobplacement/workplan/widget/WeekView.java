/*
 * A one-row week picker: a label, a read-only text field and an arrow, where tapping the field
 * opens a cyclic three-wheel OptionPickerView of year, month and week-of-month. initViews builds
 * the row, and initPicker then fills the wheels from the static lists that initYears builds.
 * Either the picker's selection listener or setDate writes the week's date range into the field
 * and updates weekNo and yearMonth. A selection also passes the week's end date to the optional
 * WeekSelectListener. startYear is the offset that turns the year wheel index back into a year.
 */
package com.garleza.jobplacement.workplan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
 * 工作周
 */

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class WeekView extends TableRow implements View.OnTouchListener {
    /**
     * text, hint and rightMargin are only filled by the XML constructor; the one-argument
     * constructor leaves them null and 0, so the label stays empty, no hint is set and the arrow
     * gets no extra padding.
     */
    String text;
    String hint;
    int rightMargin;
    String tagText;
    /**
     * These lists are static, so every WeekView shares them. Each new instance's initYears clears
     * and rebuilds them before they are handed to its picker.
     */
    public static ArrayList<String> yearList = new ArrayList<>();
    public static ArrayList<ArrayList<String>> monthList = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<String>>> dayList = new ArrayList<>();
    WeekSelectListener weekSelectListener;

    public WeekView(Context context) {
        super(context);
        initViews(context);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes must be read before initViews, because initLabel, initEditText and
        // initArrow consult text, hint and rightMargin while they build the children.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTableRow);
        text = a.getString(R.styleable.MyTableRow_row_text);
        hint = a.getString(R.styleable.MyTableRow_row_hint);
        rightMargin = a.getDimensionPixelSize(R.styleable.MyTableRow_week_rightMargin, 0);
        a.recycle();
        initViews(context);
    }

    TextView label;
    EditText editText;
    ImageView arrowImage;
    OptionPickerView pickerView;

    private void initViews(Context context) {
        setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(5f);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        pickerView = new OptionPickerView(context);
        pickerView.setCyclic(true);
        initLabel(context);
        initEditText(context);
        initArrow(context);
        addView(label);
        addView(editText);
        addView(arrowImage);
        // initPicker runs last because its listeners write into editText, and the wheels need the
        // year, month and week lists that initYears fills.
        initPicker(context);
    }

    private void initLabel(Context context) {
        label = new TextView(context);
        label.setTextColor(Color.BLACK);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DensityUtils.dp2px(5f);
        label.setLayoutParams(params);
        if (text != null) {
            label.setText(text);
        }
    }

    private void initEditText(Context context) {
        editText = new EditText(context);
        editText.setMaxLines(1);
        editText.setSingleLine(true);
        // A null key listener stops typing, so the field's text only changes through setEditText,
        // setDate or a picker selection.
        editText.setKeyListener(null);
        editText.setHintTextColor(Color.LTGRAY);
        editText.setTextSize(14f);
        editText.setTextColor(Color.BLACK);
        editText.setPadding(DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f));
        editText.setBackground(null);
        // Width 0 with weight 1 lets the field take all row width left between the label and the
        // arrow.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        params.leftMargin = DensityUtils.dp2px(5f);
        editText.setLayoutParams(params);
        editText.setOnTouchListener(this);
        if (hint != null) {
            editText.setHint(hint);
        }
        editText.setGravity(Gravity.END);
    }

    private void initArrow(Context context) {
        arrowImage = new ImageView(context);
        // rightMargin is added to the arrow's existing right padding rather than set as a layout
        // margin.
        arrowImage.setPadding(arrowImage.getPaddingLeft(),
                arrowImage.getPaddingTop(),
                arrowImage.getPaddingRight() + rightMargin,
                arrowImage.getPaddingBottom());
        arrowImage.setImageResource(R.drawable.icon_xiangyouhui);
    }

    public void setTagText(String text) {
        this.tagText = text;
        label.setText(text);
        editText.setHint("" + tagText);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setHint(String hint) {
        this.editText.setHint(hint);
    }

    public void setEditText(String text){
        // The exact string ":00" clears the field; any other text is reformatted by DateUtil into
        // "yyyy-MM-dd HH:mm".
        if (text.equals(":00")){
            editText.setText("");
        }else {
            String dd = DateUtil.formatDate(text,"yyyy-MM-dd HH:mm");
            editText.setText(dd);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // On finger lift the soft keyboard is hidden and the picker shown. Returning false leaves
        // the EditText to handle the touch itself.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            InputUtils.hideSoftInput(view, getContext());
            pickerView.show();
        }
        return false;
    }

    /**
     * Builds wheel data for six years, from the current year Y minus 3 through Y plus 2. For each
     * year, monthList gets the labels "1" to "12" and dayList gets, per month, the labels "1" to
     * the count from DateUtil.getWeekCountOfMonth. Wheel indices therefore map as year index plus
     * startYear, month index plus 1, and week index as given.
     */
    private void initYears(){
        yearList.clear();
        monthList.clear();
        dayList.clear();
        Calendar calendar = Calendar.getInstance();
        int yearSelected = calendar.get(Calendar.YEAR);
        startYear = yearSelected - 3;//设置可以选择的日期的起始年份
        for (int i = startYear; i < yearSelected + 3; i++){//遍历年份。
            // This local monthList shadows the static field; the static lists are reached through
            // this.monthList and this.dayList below.
            ArrayList<ArrayList<String>> monthList = new ArrayList<>();//创建第二级数组，这是月份。
            ArrayList<String> dayMonth = new ArrayList<>();
            for (int k = 0; k < 12; k++) {
                ArrayList<String> day = new ArrayList<>();//初始化第三级，每个月的选项。
                int month = k + 1;
                int count = DateUtil.getWeekCountOfMonth(i, month);
                for (int j = 0; j < count; j++) {
                    day.add(""+(j + 1) + "");//添加第三级，每一级的内容必须是ArrayList。
                }
                monthList.add(day);//把第三级加到第二级的容器。
                dayMonth.add((k + 1) + "");
            }
            this.dayList.add(monthList);//把第二级加到第一级容器。
            this.monthList.add(dayMonth);//把第二级加到第一级容器。
            yearList.add(i + "");
        }
    }

    /**
     * Formats the start and end dates of week num of the given month, month being 1-based, as two
     * "yyyy-MM-dd" strings joined with nothing between them.
     */
    private String formatDateRange(int year,int month,int num){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(DateUtil.getWeekStartDate(year,month,num)) + "" + dateFormat.format(DateUtil.getWeekEndDate(year,month,num));
    }


    /**
     * Selects the week holding calendar, given its week-of-month number. week is shifted by the
     * day of week (1 = Sunday) of the month's first day and of the given day. First day Sunday: a
     * Sunday drops week by 1, other days keep it. First day not Sunday: a Sunday drops it by 2,
     * other days by 1. Example: week 3, the 1st a Monday, the day a Wednesday, gives week index 2
     * and weekNo 3.
     */
    public void setDate(Calendar calendar,int week) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        yearMonth = DateUtil.getYearMonth(year, month + 1);
        int weeks = calendar.get(Calendar.DAY_OF_WEEK);
        Calendar mCalendar= (Calendar) calendar.clone();
        mCalendar.set(Calendar.DAY_OF_MONTH,1);
        int firstWeekDay = mCalendar.get(Calendar.DAY_OF_WEEK);

        if (firstWeekDay == 1) {
            if (weeks == 1) {
                week = week - 1;
            }
        } else {
            if (weeks == 1) {
                week = week - 2;
            }else {
                week = week - 1;
            }

        }
        weekNo = week + 1;

        String yearStr = year + "";
        int firstIndex = 0;
        // The year index is the last match in yearList and stays 0 when the year falls outside the
        // six-year range.
        for (int j = 0; j < yearList.size(); j++) {
            if (yearList.get(j).equals(yearStr)) {
                firstIndex = j;
            }
        }
        // Calendar.MONTH is already 0-based, so it serves directly as the month wheel index, while
        // formatting gets month + 1.
        pickerView.setSelectOptions(firstIndex, month, week);
        pickerView.setTitle(formatDateRange(year,month+1,week));
        editText.setText(formatDateRange(year,month+1,week));
    }

    private int weekNo;

    //显示带滚轮的日期选择器
    private void initPicker(Context context) {
        initYears();
        pickerView.setPicker(yearList, monthList, dayList, true);
        pickerView.setTextSize(14);
        pickerView.setCancelable(false);
        pickerView.getWheelOptions().setOnPickerScrollListener(new OnPickerScrollListener() {
            @Override
            public void onItemScroll(int year, int second, int third) {
                // Scrolling only previews the range in the picker title; the field, weekNo and
                // yearMonth change only on selection.
                int finalYear = startYear + year;
                String date = formatDateRange(finalYear, second + 1, third);
                pickerView.setTitle(date);
            }
        });
        pickerView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int year, int month, int day) {
                int finalYear = startYear + year;
                int finalMonth = month + 1;
                yearMonth = DateUtil.getYearMonth(finalYear, finalMonth);
                String date = formatDateRange(finalYear, finalMonth, day);
                editText.setText(date);
                // weekNo is the 1-based form of the 0-based week index, matching what setDate
                // stores.
                weekNo = day + 1;

                if(weekSelectListener!=null)
                    weekSelectListener.onDateSelected(DateUtil.getWeekEndDate(finalYear, finalMonth, day));
            }
        });
    }

    private int startYear;

    /**
     * While weekNo is still 0, it is filled once from DateUtil.getWeekOfMonth for the current date
     * and then kept.
     */
    public int getWeekNo(){
        if(weekNo==0)
            weekNo = DateUtil.getWeekOfMonth(new Date());
        return weekNo;
    }

    /**
     * Stays null until setDate or a picker selection sets it through DateUtil.getYearMonth.
     */
    private String yearMonth;

    public String getYearMonth() {
        return yearMonth;
    }

    public void setOnWeekSelected(WeekSelectListener weekSelectListener) {
        this.weekSelectListener = weekSelectListener;
    }

    public interface WeekSelectListener{
        void onDateSelected(Date date);
    }
}
