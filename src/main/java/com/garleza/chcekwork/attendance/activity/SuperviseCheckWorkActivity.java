/*
 * Shows one project's monthly attendance summary. It reads the company id, project id and head
 * count from the launching Intent, then asks the presenter for that month's counts. The normal,
 * late, early-leave and absent totals are rendered as styled text. Tapping the date opens a
 * year-month picker, and each choice is formatted as "yyyy-MM" and reloaded through
 * loadStatistics, so the date label and the request always carry the same string.
 */
package com.garleza.chcekwork.attendance.activity;

import android.content.Intent;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.attendance.contract.DetailContract;
import com.garleza.chcekwork.attendance.model.bean.AttendanceDetailInfo;
import com.garleza.chcekwork.attendance.presenter.AttendanceDetailPresenter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.ui.views.text.TextAlignSpan;

import java.util.Date;

/**
 * 监督端统计页面
 */

public class SuperviseCheckWorkActivity extends BaseLoadActivity<AttendanceDetailPresenter>
        implements DetailContract.ProjectDetailView, TimePickerView.OnTimeSelectListener {
    /**
     * Read once from the Intent in initViews and reused for every month reload.
     */
    private String companyId, projectId;
    @BindView(R.id.tv_project_num)
    TextView mTvProjectNum;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_normal)
    TextView mTvNormal;
    @BindView(R.id.tv_late)
    TextView mTvLate;
    @BindView(R.id.tv_leaveEarly)
    TextView mTvLeaveEarly;
    @BindView(R.id.tv_absence)
    TextView mTvAbsence;
    /**
     * Created lazily on the first date tap and then reused, so the listener is attached only once.
     */
    private TimePickerView timePicker;//时间帅选器

    @Override
    protected AttendanceDetailPresenter createPresenter() {
        return createCheckWorkPresenter();
    }

    /**
     * Separate hook so a subclass can supply its own presenter; createPresenter only delegates
     * here.
     */
    protected AttendanceDetailPresenter createCheckWorkPresenter() {
        return new AttendanceDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supervise_activity_check_work;
    }

    @Override
    protected void initViews() {
        // Starts on the current month in the same yyyy-MM form that onTimeSelect produces.
        String dateStr = DateUtil.getCurrentDate("yyyy-MM");
        Intent intent = getIntent();
        companyId = intent.getStringExtra("companyId");
        projectId = intent.getStringExtra("projectId");
        String projectNum = intent.getStringExtra("projectNum");
        // The head count is appended after the label in gray at 12dp, for example "统计人数：" followed
        // by "30人".
        mTvProjectNum.setText(new StyledTextBuilder("统计人数：")
                .appendWithSpans(projectNum + "人", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)), new AbsoluteSizeSpan
                        (DensityUtils.dp2px(12F))));
        loadStatistics(dateStr);
    }

    /**
     * The label is set before the request is sent, so the month shown always matches the month
     * last requested, even while loading.
     */
    private void loadStatistics(String dateStr) {
        mTvDate.setText(dateStr);
        presenter.loadProjectDetails(companyId, projectId, dateStr);
    }

    @Override
    public void initDetails(AttendanceDetailInfo info) {
        // A single span, built from mTvNormal's left and right padding, is shared by all four rows
        // so their counts line up the same way.
        TextAlignSpan align = new TextAlignSpan(2, 0,
                mTvNormal.getPaddingLeft(), mTvNormal.getPaddingRight());
        // Each row is a dark label followed by the count with "次", for example a normalCheckCount
        // of 5 appends "5次".
        mTvNormal.setText(new StyledTextBuilder("正常打开", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)))
                .appendWithSpans(info.normalCheckCount + "次", align));
        mTvLate.setText(new StyledTextBuilder("迟到", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)))
                .appendWithSpans(info.lateCount + "次", align));
        mTvLeaveEarly.setText(new StyledTextBuilder("早退", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)))
                .appendWithSpans(info.leaveEarlyCount + "次", align));
        mTvAbsence.setText(new StyledTextBuilder("未签到", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)))
                .appendWithSpans(info.absenceCount + "次", align));
    }

    @OnClick(R.id.tv_date)
    public void setDateClick() {
        // The picker is built on the first tap only; later taps just show it again.
        if (timePicker == null) {
            timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
            timePicker.setOnTimeSelectListener(this);
        }
        timePicker.show();
    }

    @Override
    public void onTimeSelect(Date date) {
        // The picked Date is cut down to year and month, so any day within a month requests the
        // same data.
        String dateStr = DateUtil.formatDate(date, "yyyy-MM");
        loadStatistics(dateStr);
    }
}
