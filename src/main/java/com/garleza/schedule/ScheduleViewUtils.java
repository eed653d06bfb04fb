/*
 * Static helpers that fill schedule progress rows and format dates and amounts for display.
 * bindProgressViews finds three row containers by id and passes each to updateProgressView with
 * its own colour drawable, marking overrun only on the third row. updateProgressView then finds
 * its label, percentage text and progress bar by tag, so every row layout must carry those three
 * tags.
 */
package com.garleza.schedule;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;

import java.text.DecimalFormat;

public class ScheduleViewUtils {


    /**
     * 刷新进度项
     *
     * @param itemView   进度项根View
     * @param scheduleId 进度项文字
     * @param progress   百分比
     */
    public static void updateProgressView(@NonNull final View itemView, final String scheduleId, @DrawableRes int progressBarId, double progress, final boolean overRun) {
        final TextView tvProject = itemView.findViewWithTag("tv_project_progress");
        final ProgressBar pbProject = itemView.findViewWithTag("pb_project");
        final TextView tvScheduleText = itemView.findViewWithTag("tv_schedule_text");
        tvScheduleText.setText(scheduleId);
        // Values under 1 use #.#, which sets no minimum integer digit, so 0.5 shows as .5%. From 1
        // upward, #.0 keeps one decimal, so 12 shows as 12.0%.
        tvProject.setText(new DecimalFormat(progress < 1 ? "#.#" : "#.0").format(progress) + "%");
        tvProject.setCompoundDrawables(null, null, overRun ? ViewUtils.getDrawableById(ScheduleR.mipmap.schedule_ic_flag_over_run) : null, null);
        // Rounds half up to an int for the bar. For example, 33.4 gives 33, 33.6 gives 34 and 99.5
        // gives 100.
        pbProject.setProgress((int) (progress + 0.5));
        pbProject.setMax(100);
        pbProject.setProgressDrawable(ViewUtils.getDrawableById(progressBarId));
    }

    /**
     * 绑定主管形式、清单形式、四算形式进度
     */
    public static void bindProgressViews(@NonNull View rootView, double progress1, double progress2, double progress3, boolean overRun3) {

        View rlHeadOfficeProgress = rootView.findViewById(ScheduleR.id.ll_form_progress);
        ScheduleViewUtils.updateProgressView(rlHeadOfficeProgress, "", ScheduleR.drawable.schedule_bg_progress_green, progress1, false);//主管形式进度

        View rlListProgress = rootView.findViewById(ScheduleR.id.ll_list_progress);
        ScheduleViewUtils.updateProgressView(rlListProgress, "", ScheduleR.drawable.schedule_bg_progress_blue, progress2, false);//清单形式进度

        View rlFourProgress = rootView.findViewById(ScheduleR.id.ll_cost_progress);
        ScheduleViewUtils.updateProgressView(rlFourProgress, "", ScheduleR.drawable.schedule_bg_progress_red, progress3, overRun3);//四算形式进度
    }


    /**
     * 格式化时间段，省略年份前两位
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static @NonNull
    String formatDateRange(String startTime, String endTime) {
        // Returns "--" only when both dates are empty. If just one side is present, the result has
        // an open end, such as 21.03.05- or -21.03.05.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            return "--";
        }
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(startTime)) {
            // Dashes become dots and the first two characters are dropped, so 2021-03-05 becomes
            // 21.03.05. A string of two characters or fewer is kept whole.
            startTime = startTime.replaceAll("-", ".");
            sb.append(startTime.length() > 2 ? startTime.substring(2, startTime.length()) : startTime);
        }
        sb.append("-");
        if (!TextUtils.isEmpty(endTime)) {
            endTime = endTime.replaceAll("-", ".");
            sb.append(endTime.length() > 2 ? endTime.substring(2, endTime.length()) : endTime);
        }
        return sb.toString();
    }

    public static String formatNumber(double number) {
        // Zero is returned as "0" directly instead of going through NumberUtil.formatAmount.
        return number == 0 ? "0" : NumberUtil.formatAmount(number);
    }

    public static String formatNumberOrEmpty(double number) {
        // Zero becomes an empty string so the field looks blank. Every other value is formatted as
        // in formatNumber.
        return number == 0 ? "" : formatNumber(number);
    }
}
