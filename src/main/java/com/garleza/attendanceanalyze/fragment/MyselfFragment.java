/*
 * Shows the signed-in user's own attendance for one month. It has a header with avatar, account
 * and organisation from UserPrefs, a month picker, and a sectioned list of counts and durations.
 * selectedMonth is the shared state: every load and every detail launch reads it. Loads start from
 * run(), which is posted whenever the fragment becomes visible, and from the text watcher when the
 * picker writes a new month. The presenter replies through startFragment, which rebuilds the list.
 * onItemClick maps each row's type to a detail screen, or to a message when the value is not above
 * zero.
 */
package com.garleza.attendanceanalyze.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.attendanceanalyze.R;
import com.garleza.attendanceanalyze.R;
import com.garleza.attendanceanalyze.activity.PersonCheckTypeDetailActivity;
import com.garleza.attendanceanalyze.activity.PersonClockDetailActivity;
import com.garleza.attendanceanalyze.adapter.MySelfSectionAdapter;
import com.garleza.attendanceanalyze.bean.AttendanceDetailItem;
import com.garleza.attendanceanalyze.bean.DurationSummaryBean;
import com.garleza.attendanceanalyze.bean.MySelfSectionBean;
import com.garleza.attendanceanalyze.contract.DurationStatContract;
import com.garleza.attendanceanalyze.presenter.DurationStatPresenter;
import com.garleza.base.fragment.BaseStateFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：我的考勤
 */
public class MyselfFragment extends BaseStateFragment implements BaseQuickAdapter.OnItemClickListener, DurationStatContract.DurationStatView, Runnable {
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.text_username)
    TextView mTextUsername;
    @BindView(R.id.text_department)
    TextView mTextDepartment;
    @BindView(R.id.tv_select_mouth)
    TextView mTvSelectMouth;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.ll_userDetails)
    LinearLayout mLlUserDetails;

    /**
     * Replaced on each startFragment. onItemClick reads row data from the current one.
     */
    private MySelfSectionAdapter sectionAdapter;
    /**
     * Created on first click and reused, with its listener set again on every open.
     */
    private TimePickerView timePicker;
    /**
     * Starts as the current month in yyyy-MM. After a pick it holds whatever DateUtil.formatDate
     * returns, and that value goes to the presenter.
     */
    private String selectedMonth = DateUtil.getCurrentDate("yyyy-MM");

    public static MyselfFragment newInstance() {
        Bundle args = new Bundle();
        MyselfFragment fragment = new MyselfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.attendance_fragment_myself;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected DurationStatPresenter newPresenter() {
        return new DurationStatPresenter();
    }

    /**
     * Casts presenter without a null check, so it must only run once the presenter exists.
     */
    @Override
    public void initLoadData() {
        ((DurationStatPresenter) presenter).loadDurations(selectedMonth);
    }

    @Override
    protected void initViews() {
        // Set before the watcher is attached, so showing the initial month does not trigger a load
        // by itself.
        mTvSelectMouth.setText(selectedMonth);
        // reload whenever a new month is picked
        mTvSelectMouth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In this class only the picker changes the label text. selectedMonth is already
                // updated when this fires, so the reload uses the new month.
                initLoadData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The account is passed to the avatar loader and also shown as the user name.
        GlideUtils.loadCircleTextAvatar(getContext(), UserPrefs.getHeadIcon(), UserPrefs.getAccount(), mImgAvatar);
        mTextUsername.setText(UserPrefs.getAccount());
        mTextDepartment.setText(UserPrefs.getUserOrgName());
    }

    /**
     * Each time the fragment becomes visible, a reload of selectedMonth is posted, so coming back
     * refreshes the numbers.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        MainHandler.postDelayedShort(this);
    }

    /**
     * Builds nine rows: a header, four clock counts with one unit string, a second header, and
     * four durations with another. The third item argument is the type 1–8 that onItemClick
     * switches on, so a new row needs a new type and a case there.
     */
    @Override
    public void startFragment(DurationSummaryBean durationSummaryBean) {
        List<MySelfSectionBean > list = new ArrayList<>();
        list.add(new MySelfSectionBean(true, "Section 1"));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("正常打卡", durationSummaryBean.normalCount, 1, "次")));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("迟到", durationSummaryBean.lateCount, 2, "次")));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("早退", durationSummaryBean.leaveEarlyCount, 3, "次")));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("未签到", durationSummaryBean.absenceCount, 4, "次")));
        list.add(new MySelfSectionBean(true, "Section 2"));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("加班", durationSummaryBean.overtimeDuration, 5, "天")));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("外出", durationSummaryBean.goOutDuration, 6, "天")));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("出差", durationSummaryBean.businessTravelDuration, 7, "天")));
        list.add(new MySelfSectionBean(new AttendanceDetailItem("请假", durationSummaryBean.leaveDuration, 8, "天")));
        showSections(list);
    }

    @OnClick(R.id.tv_select_mouth)
    void onClick(){
        if (timePicker == null) {
            timePicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH);
        }
        // The picker opens at today's date each time, not at the month already chosen.
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // selectedMonth is set before the label text, so the watcher's reload sees the new
                // month.
                selectedMonth = DateUtil.formatDate(date);
                mTvSelectMouth.setText(selectedMonth);
            }
        });
        timePicker.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows carry no item and are ignored.
        if (sectionAdapter.getData().get(position).isHeader) {
            return;
        }
        String name = sectionAdapter.getData().get(position).t.getTypeName();
        String value = sectionAdapter.getData().get(position).t.getCount();
        int index = sectionAdapter.getData().get(position).t.getType();
        // The count is stored as text. Text that does not parse becomes zero, so that row shows
        // the message instead of opening a screen. For example, "0.5" opens the list and "0" does
        // not.
        double doubleValue = NumberUtil.parseDoubleOrZero(value);
        // Types 1–4 open the personal clock detail with codes 1, 3, 2, 4. Types 5–8 open the
        // personal check detail with codes 1–4.
        switch (index) {
            case 1:
                if (doubleValue > 0) {
                    PersonClockDetailActivity.startActivity(getContext(), name, 1, selectedMonth);
                } else {
                    // This message is a literal string, unlike the resource strings used by the
                    // other cases.
                    showErrorInfo("本月无正常打卡");
                }
                break;
            case 2:
                if (doubleValue > 0) {
                    PersonClockDetailActivity.startActivity(getContext(), name, 3, selectedMonth);
                } else {
                    showErrorRes(R.string.attendance_no_late);
                }
                break;
            case 3:
                if (doubleValue > 0) {
                    PersonClockDetailActivity.startActivity(getContext(), name, 2, selectedMonth);
                } else {
                    showErrorRes(R.string.attendance_no_before);
                }
                break;
            case 4:
                if (doubleValue > 0) {
                    PersonClockDetailActivity.startActivity(getContext(), name, 4, selectedMonth);
                } else {
                    showErrorRes(R.string.attendance_no_clock);
                }
                break;
            case 5:
                if (doubleValue > 0) {
                    PersonCheckTypeDetailActivity.startActivity(getContext(), name, 1, selectedMonth);
                } else {
                    showErrorRes(R.string.attendance_no_addwork);
                }
                break;
            case 6:
                if (doubleValue > 0) {
                    PersonCheckTypeDetailActivity.startActivity(getContext(), name, 2, selectedMonth);
                } else {
                    showErrorRes(R.string.attendance_no_goout);
                }
                break;
            case 7:
                if (doubleValue > 0) {
                    PersonCheckTypeDetailActivity.startActivity(getContext(), name, 3, selectedMonth);
                } else {
                    showErrorRes(R.string.attendance_no_travel);
                }
                break;
            case 8:
                if (doubleValue > 0) {
                    PersonCheckTypeDetailActivity.startActivity(getContext(), name, 4, selectedMonth);
                } else {
                    showErrorRes(R.string.attendance_no_leave);
                }
                break;
            // Any other type does nothing.
            default:
                break;
        }
    }

    /**
     * Builds a new layout manager and adapter for every result instead of updating the data in
     * place. The new adapter is the one onItemClick reads.
     */
    private void showSections(List<MySelfSectionBean > list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(linearLayoutManager);
        mRecycleview.setHasFixedSize(false);

        sectionAdapter = new MySelfSectionAdapter(R.layout.attendance_item_myself, R.layout.attendance_item_head, list);
        sectionAdapter.setOnItemClickListener(this);
        sectionAdapter.bindToRecyclerView(mRecycleview);
        mRecycleview.setAdapter(sectionAdapter);
    }

    /**
     * Posted by onUserVisible; it only forwards to initLoadData.
     */
    @Override
    public void run() {
        initLoadData();
    }

    /**
     * Removes a pending reload posted by onUserVisible, so it cannot run after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainHandler.removeCallbacks(this);
    }
}
