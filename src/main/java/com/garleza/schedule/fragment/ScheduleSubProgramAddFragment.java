/*
 * Records today's completed quantity for one schedule. newInstance puts the schedule id into the
 * arguments, and initViews uses it to load the day's record and to point the title's right button
 * at the history screen. showDailyRecord stores the record and decides whether input is allowed.
 * submitClick relies on that stored record to refuse a second entry for the day, then checks the
 * typed quantity before handing a ScheduleQuantityBean to the presenter; saveSuccess reports
 * RESULT_OK and closes the activity.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.activity.ScheduleHistoryActivity;
import com.garleza.schedule.contract.ScheduleDailyContract;
import com.garleza.schedule.bean.ScheduleDailyRecordBean;
import com.garleza.schedule.bean.ScheduleQuantityBean;
import com.garleza.schedule.presenter.ScheduleOrderPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 新增进度
 */
public class ScheduleSubProgramAddFragment extends BaseMvpFragment implements ScheduleDailyContract.ScheduleDailyView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_current_time)
    TableLinearLayout mTllCurrentTime;
    @BindView(R.id.tll_complete_work)
    TableLinearLayout mTllCompleteWork;
    @BindView(R.id.tll_this_complete_work)
    TableLinearLayout mTllThisCompleteWork;
    @BindView(R.id.tll_residue_work)
    TableLinearLayout mTllResidueWork;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String scheduleId;

    /**
     * This stays null until showDailyRecord runs, and while it is null submitClick does nothing.
     */
    private ScheduleDailyRecordBean dailyRecord;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ScheduleOrderPresenter newPresenter() {
        return new ScheduleOrderPresenter();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the history button gets no listener, so the
        // fragment must come from newInstance or be given a Bundle with scheduleId.
        if (bundle != null) {
            // setMoneyFilter is applied to the quantity input before any record arrives.
            mTllThisCompleteWork.setMoneyFilter();
            scheduleId = bundle.getString("scheduleId");
            ((ScheduleOrderPresenter) presenter).loadScheduleDetails(scheduleId);
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ScheduleHistoryActivity.class);
                    intent.putExtra("ID", scheduleId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_fragment_sub_program_add;
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        if (dailyRecord != null) {
            // Any nonzero isSubmit means today's entry already exists, and only 0 lets a new
            // quantity be sent.
            if (dailyRecord.isSubmit != 0) {
                showErrorInfo("今天已编辑过进度，可在明日继续编辑");
            } else {
                //本次完成工作量
                String thisCompleteWork = mTllThisCompleteWork.getRightText();
                if (TextUtils.isEmpty(thisCompleteWork)) {
                    showErrorInfo("请输入本次完成工作量");
                } else {
                    // Text that parses to zero, such as 0.00, is refused, as is anything that
                    // parseDoubleOrZero turns into 0.
                    if (NumberUtil.parseDoubleOrZero(thisCompleteWork) == 0) {
                        showErrorInfo("本次完成工作量不能为0");
                    } else {
                        ScheduleQuantityBean quantityBean = new ScheduleQuantityBean();
                        // The quantity is sent as the typed text, not as the parsed number.
                        quantityBean.currentScheduleQuantity = thisCompleteWork;
                        quantityBean.scheduleId = scheduleId;
                        ((ScheduleOrderPresenter) presenter).saveScheduleOrder(quantityBean);
                    }
                }
            }
        }
    }

    @Override
    public void showDailyRecord(ScheduleDailyRecordBean scheduleDailyRecordBean) {
        dailyRecord = scheduleDailyRecordBean;
        // The same isSubmit flag drives both the submit colour and whether the input is editable.
        // An already submitted day shows its recorded quantity read-only.
        if (scheduleDailyRecordBean.isSubmit == 0) {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.orange));
            mTllThisCompleteWork.setRightViewEnabled(true);
        } else {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
            mTllThisCompleteWork.setRightViewEnabled(false);
            mTllThisCompleteWork.setRightText(scheduleDailyRecordBean.currentScheduleQuantity);
        }
        mTllCurrentTime.setRightText(scheduleDailyRecordBean.currentDate);
        mTllCompleteWork.setRightText(scheduleDailyRecordBean.scheduleFinishQuantity);
        // The remaining row shows surplusQuantity followed by quantityUnit in one text.
        mTllResidueWork.setRightText(scheduleDailyRecordBean.surplusQuantity + scheduleDailyRecordBean.quantityUnit);
    }

    @Override
    public void saveSuccess() {
        // Finishing with RESULT_OK lets the screen that opened this activity know that a quantity
        // was saved.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Only scheduleId is placed in the arguments, and it is the key that initViews reads.
     */
    public static ScheduleSubProgramAddFragment newInstance(String scheduleId) {
        ScheduleSubProgramAddFragment fragment = new ScheduleSubProgramAddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", scheduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

}
