/*
 * Bottom-sheet dialog that lets the user pick a date on a TimePickerWheels built in the timepicker
 * layout. Two toggle buttons rebuild the wheels in MONTH or MONTH_DAY mode and carry the date
 * currently shown across the switch. Submit parses the wheels' text with the shared date format,
 * passes the Date to the listener and dismisses; cancel only dismisses. The wheels exist once the
 * constructor returns, so setDate can be called at any time after that.
 */
package com.garleza.projectcost.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.garleza.projectcost.R;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 底部时间选择对话框，可在按月与按日选择之间切换
 */
public class TimePickerDialog extends Dialog implements View.OnClickListener {


    private View submitButton;
    private View cancelButton;
    TimePickerWheels wheels;
    private TextView titleView;
    private TextView monthButton;
    private TextView dayButton;

    private TimePickerView.Type type;
    private OnTimeSelectListener listener;


    public interface OnTimeSelectListener {
        void onTimeSelected(Date date);
    }


    public TimePickerDialog(Context context, TimePickerView.Type type) {
        // Uses the library's bottom sheet style as the default theme.
        this(context, R.style.ui_bottom_sheet_dialog, type);
    }


    public TimePickerDialog(@NonNull Context context, @StyleRes int themeResId, TimePickerView.Type type) {
        super(context, themeResId);
        setCancelable(true);

        // Full width and anchored to the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        View view = View.inflate(getContext(), R.layout.pc_pickerview_time, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, layoutParams);

        submitButton = findViewById(R.id.btnSubmit);
        // Tags let onClick tell submit from cancel.
        submitButton.setTag("submit");

        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setTag("cancel");

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        monthButton = findViewById(R.id.tv_select_month);
        dayButton = findViewById(R.id.tv_select_day);
        // The month button starts selected, but the first wheels follow the type argument passed
        // to initWheels.
        monthButton.setSelected(true);
        initWheels(type);

        titleView = findViewById(R.id.tvTitle);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();

        Point point = new Point();
        display.getSize(point);
        // Sets the window width to the display's full width.
        wl.width = point.x;
        getWindow().setAttributes(wl);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button becomes selected and the other unselected, and the wheels are
                // rebuilt in the matching mode.
                monthButton.setSelected(v.getId() == R.id.tv_select_month);
                dayButton.setSelected(!monthButton.isSelected());
                initWheels(monthButton.isSelected() ? TimePickerView.Type.MONTH : TimePickerView.Type.MONTH_DAY);
            }
        };

        monthButton.setOnClickListener(clickListener);
        dayButton.setOnClickListener(clickListener);
    }

    public void initWheels(TimePickerView.Type type) {
        this.type = type;
        View timepickerview = findViewById(R.id.timepicker);
        Date date = new Date();
        // On a rebuild the date is parsed from the old wheels' text so the choice survives the
        // mode switch; on the first call, or when parsing fails, the current time is used.
        if (wheels != null) {
            try {
                date = wheels.dateFormat.parse(wheels.getTimeString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        wheels = new TimePickerWheels(timepickerview, type);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero based, which matches the month wheel's item index.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        wheels.setSelectedTime(year, month, day, hour, min);
    }

    public TimePickerView.Type getType() {
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time.
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheels.setSelectedTime(year, month, day, hour, minute);
    }

    @Override
    public void onClick(View v) {
        // Any tag other than cancel is handled as submit.
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (listener != null) {
                try {
                    // If parsing fails the listener is skipped, but the dialog still dismisses.
                    Date date = wheels.dateFormat.parse(wheels.getTimeString());
                    listener.onTimeSelected(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // titleView is found in the constructor, so this works only after construction.
        titleView.setText(title);
    }
}
