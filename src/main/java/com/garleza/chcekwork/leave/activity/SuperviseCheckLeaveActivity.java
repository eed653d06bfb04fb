/*
 * Shows how many leave requests of each kind fall in a chosen month for one company and project.
 * initViews reads companyId, projectId and the head count from the Intent, shows the head count
 * and loads the current month. Tapping the date label opens a year-month picker, and its selection
 * loads that month through the same path. LeaveStatsPresenter answers through initDetails, which
 * writes one styled line per leave kind into nine text views.
 */
package com.garleza.chcekwork.leave.activity;

import android.content.Intent;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.leave.bean.LeaveKindCount;
import com.garleza.chcekwork.leave.presenter.LeaveStatsPresenter;
import com.garleza.chcekwork.leave.view.LeaveStatsContract;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.ui.views.text.TextAlignSpan;

import java.util.Date;

public class SuperviseCheckLeaveActivity extends BaseLoadActivity implements LeaveStatsContract.LeaveStatsView, TimePickerView.OnTimeSelectListener {


    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_project_num)
    TextView mTvProjectNum;
    @BindView(R.id.tv_compassionateLeave)
    TextView mTvCompassionateLeave;
    @BindView(R.id.tv_sickLeave)
    TextView mTvSickLeave;
    @BindView(R.id.tv_workRelatedLeave)
    TextView mTvWorkRelatedLeave;
    @BindView(R.id.tv_marriageLeave)
    TextView mTvMarriageLeave;
    @BindView(R.id.tv_maternityLeave)
    TextView mTvMaternityLeave;
    @BindView(R.id.tv_bearLeave)
    TextView mTvBearLeave;
    @BindView(R.id.tv_paternityLeave)
    TextView mTvPaternityLeave;
    @BindView(R.id.tv_parentalLeave)
    TextView mTvParentalLeave;
    @BindView(R.id.tv_annual_leave)
    TextView mTvAnnualLeave;

    /**
     * Both ids are read from the launching Intent once and sent with every month query.
     */
    private String companyId;
    private String projectId;

    /**
     * Created on the first date tap and reused after that.
     */
    private TimePickerView timePicker;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected LeaveStatsPresenter newPresenter() {
        return new LeaveStatsPresenter();
    }

    @Override
    protected void initViews() {
        // Month strings use the pattern yyyy-MM, the same pattern onTimeSelect produces, so both
        // paths send the presenter the same format.
        String month = DateUtil.getCurrentDate("yyyy-MM");
        Intent intent = getIntent();
        companyId = intent.getStringExtra("companyId");
        projectId = intent.getStringExtra("projectId");
        String projectNum = intent.getStringExtra("projectNum");
        // The count follows a fixed label in gray at 12dp; if the projectNum extra is missing, the
        // concatenation shows the text null.
        mTvProjectNum.setText(new StyledTextBuilder("统计人数：").appendWithSpans(projectNum + "人",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F))));
        loadByMonth(month);

    }

    private void loadByMonth(String month) {
        // The label is updated before the request, so it shows the requested month even while data
        // is still loading.
        mTvDate.setText(month);
        ((LeaveStatsPresenter) presenter).loadLeaveStats(companyId, projectId, month);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supervise_activity_check_leave;
    }

    @Override
    public void initDetails(LeaveKindCount leaveCount) {
        // One span, built from the compassionate-leave view's horizontal padding, is reused for
        // the count part of all nine lines.
        TextAlignSpan gravityCenter = new TextAlignSpan(2, 0, mTvCompassionateLeave.getPaddingLeft(),
                mTvCompassionateLeave.getPaddingRight());
        mTvAnnualLeave.setText(buildItemText(gravityCenter, "年假", leaveCount.yearLeave + "条"));
        mTvCompassionateLeave.setText(buildItemText(gravityCenter, "事假", leaveCount.compassionateLeave + "条"));
        mTvSickLeave.setText(buildItemText(gravityCenter, "病假", leaveCount.sickLeave + "条"));
        mTvWorkRelatedLeave.setText(buildItemText(gravityCenter, "工伤假", leaveCount.workRelatedLeave + "条"));
        // Marriage and parental counts use the unit 次, and the other seven use 条.
        mTvMarriageLeave.setText(buildItemText(gravityCenter, "婚假", leaveCount.marriageLeave + "次"));
        mTvMaternityLeave.setText(buildItemText(gravityCenter, "产假", leaveCount.maternityLeave + "条"));
        mTvBearLeave.setText(buildItemText(gravityCenter, "生育假", leaveCount.bearLeave + "条"));
        mTvPaternityLeave.setText(buildItemText(gravityCenter, "陪产假", leaveCount.paternityLeave + "条"));
        mTvParentalLeave.setText(buildItemText(gravityCenter, "探亲假", leaveCount.parentalLeave + "次"));
    }

    /**
     * Gives the kind name a dark color and appends the count with the shared alignment span, so 年假
     * is followed by 3条.
     */
    private StyledTextBuilder buildItemText(TextAlignSpan gravityCenter, String kindName, String kindCount) {
        return new StyledTextBuilder(kindName, new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)))
                .appendWithSpan(kindCount, gravityCenter);
    }

    @OnClick(R.id.tv_date)
    public void setDateClick() {
        if (timePicker == null) {
            timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
            timePicker.setOnTimeSelectListener(this);
        }
        timePicker.show();
    }

    @Override
    public void onTimeSelect(Date date) {
        // The picked Date is cut down to its year and month, so choosing any day in a month
        // queries that whole month.
        loadByMonth(DateUtil.formatDate(date, "yyyy-MM"));
    }
}
