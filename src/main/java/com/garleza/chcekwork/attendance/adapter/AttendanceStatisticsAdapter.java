/*
 * Renders one day of attendance per list row: the date, then up to four clock records placed in
 * order into the morning-in, morning-out, afternoon-in and afternoon-out slots. Each filled slot
 * shows a prefix chosen by check type, the formatted time, and a state label from a string array.
 * A day whose shown records all have state 5 hides every slot and shows the day-off label instead.
 */
package com.garleza.chcekwork.attendance.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.attendance.model.bean.AttendanceRecord;
import com.garleza.chcekwork.attendance.model.bean.AttendanceRecordItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

import java.util.List;

public class AttendanceStatisticsAdapter extends BaseEmptyAdapter<AttendanceRecordItem> {

    /**
     * Indexed by state minus one, so states 1 to 4 map to entries 0 to 3.
     */
    private final String[] clockStates = ViewUtils.getStringArray2(R.array.checkwork_clock_state);

    public AttendanceStatisticsAdapter() {
        super(R.layout.checkwork_item_attendance_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceRecordItem item) {
        helper.<TextView>getView(R.id.tv_date).setText(DateUtil.formatDate(item.everyDays));
        List<AttendanceRecord> records = item.checkRecords;
        ViewGroup morningClockIn = helper.getView(R.id.ll_morning_clock_in);
        ViewGroup morningClockOut = helper.getView(R.id.ll_morning_clock_out);
        ViewGroup afternoonClockIn = helper.getView(R.id.ll_afternoon_clock_in);
        ViewGroup afternoonClockOut = helper.getView(R.id.ll_afternoon_clock_out);
        // Slot order matches record order: the record at index i fills clockInOutViews[i].
        ViewGroup[] clockInOutViews = new ViewGroup[]{
                morningClockIn, morningClockOut, afternoonClockIn, afternoonClockOut
        };
        // a day off only when every shown record has state 5; afternoon rows only for more than two records
        boolean isDayOff = false, isMorningOnly = true;
        if (records != null && !records.isEmpty()) {
            // Example: two records keep the afternoon slots hidden, while three or four records
            // show them.
            isMorningOnly = records.size() <= 2;
            // Only four slots exist, so records after the fourth are not shown.
            int maxCount = records.size() > 4 ? 4 : records.size();
            isDayOff = true;
            for (int i = 0; i < maxCount; i++) {
                AttendanceRecord record = records.get(i);
                int type = record.checkType;
                TextView clockText = clockInOutViews[i].findViewWithTag("clockText");
                TextView clockState = clockInOutViews[i].findViewWithTag("clockState");
                String prefix;
                // Any type other than 1 or 3 gets the clock-out prefix.
                if (type == 1 || type == 3) {
                    //上班时间为1、和3
                    prefix = "上班打卡：";
                } else {
                    prefix = "下班打卡：";
                }
                clockText.setText(prefix + DateUtil.formatTime(record.checkTime));
                Integer state = record.checkState;
                // Once false it stays false; the null check comes first, so a null state never
                // gets unboxed.
                if (isDayOff && (state == null || state != 5)) {
                    isDayOff = false;
                }
                String stateString = "";
                // Example: state 2 shows clockStates[1], while state 5, any other value or null
                // leaves the label empty.
                if (state != null && state >= 1 && state <= 4) {
                    stateString = clockStates[state - 1];
                }
                clockState.setText(stateString);
            }
        } else {
            // Only the two morning slots are cleared because those are the only ones shown when
            // there are no records.
            for (int i = 0; i < 2; i++) {
                ((TextView) clockInOutViews[i].findViewWithTag("clockText")).setText("");
                ((TextView) clockInOutViews[i].findViewWithTag("clockState")).setText("");
            }
        }
        // With no records the flags stay false and true, so only the morning slots show, and their
        // text is cleared.
        morningClockIn.setVisibility(isDayOff ? View.GONE : View.VISIBLE);
        morningClockOut.setVisibility(isDayOff ? View.GONE : View.VISIBLE);
        afternoonClockIn.setVisibility(isDayOff || isMorningOnly ? View.GONE : View.VISIBLE);
        afternoonClockOut.setVisibility(isDayOff || isMorningOnly ? View.GONE : View.VISIBLE);
        // Shown exactly when all four slots above are hidden.
        helper.getView(R.id.tv_day_off).setVisibility(isDayOff ? View.VISIBLE : View.GONE);
    }
}
