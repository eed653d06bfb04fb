/*
 * Detail screen for one overtime application, built on BaseWorkFlowDetailActivity.
 * getHeaderLayoutRes names the header layout, and onHeaderInflated receives the inflated header,
 * caches its views and posts this activity as a Runnable so that run() loads the detail for flowId
 * afterwards. The presenter answers with setDetail, which fills the header fields, status icon,
 * attachments, revoke option and flow history. After an approve or refuse succeeds, the same load
 * runs again to show the new state.
 */
package com.garleza.chcekwork.addwork.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.addwork.contract.AddworkDetailContract;
import com.garleza.chcekwork.addwork.model.bean.WorkDetail;
import com.garleza.chcekwork.addwork.presenter.AddworkDetailPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 加班详情
 */
public class AddworkDetailActivity extends BaseWorkFlowDetailActivity implements AddworkDetailContract.DetailView, Runnable {

    /**
     * The header root is kept so that setDetail can pass it to fillUserInfo.
     */
    private View headerView;
    private TextView createTimeView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView dayHourView;
    private TextView reasonView;
    private ImageView stateView;

    @Override
    protected MvpPresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return CheckworkResources.layout.checkwork_layout_addwork_header;
    }

    protected AddworkDetailPresenter providePresenter() {
        return new AddworkDetailPresenter();
    }

    @Override
    protected void onHeaderInflated(View header) {
        headerView = header;
        setTitleText(CheckworkResources.string.checkwork_addwork_detail_title);
        createTimeView = (TextView) header.findViewById(CheckworkResources.id.tv_create_time);
        startTimeView = (TextView) header.findViewById(CheckworkResources.id.tv_start_time);
        endTimeView = (TextView) header.findViewById(CheckworkResources.id.tv_end_time);
        dayHourView = (TextView) header.findViewById(CheckworkResources.id.tv_addwork_dayhour);
        reasonView = (TextView) header.findViewById(CheckworkResources.id.tv_addwork_reason);
        stateView = (ImageView) header.findViewById(CheckworkResources.id.iv_approve_state);

        EventBusUtil.register(this);
        // the detail loads once setup has returned (run), as the other detail screens post it
        MainHandler.post(this);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        ((AddworkDetailPresenter) presenter).loadDetail(flowId);
    }

    @Override
    public void setDetail(WorkDetail item) {
        // The status icon and the revoke option both follow the record's state;
        // showRevokeIfApplicable also gets the creator's id.
        onSignLoaded(stateView, item.getState());
        showRevokeIfApplicable(item.getCreateUserId(), item.getState());
        showAttachmentGrid(item.getWorkImg());
        createTimeView.setText(DateUtil.formatDate(item.getCreateTime()));
        startTimeView.setText(DateUtil.formatDate(item.getWorkStartTime()));
        endTimeView.setText(DateUtil.formatDate(item.getWorkEndTime()));
        // The duration is shown in days: the formatPlainString output plus the '天' (day) suffix.
        dayHourView.setText(NumberUtil.formatPlainString(item.getWorkDurationDay()) + "天");
        reasonView.setText(StringUtils.objectToString(item.getWorkReason()));

        // The flow history and the user info are filled last, from the creator and the creation
        // time.
        showFlowDetail(item.getCreateUser(), item.getCreateTime(), item.getFlowInstance());
        fillUserInfo(headerView, item.getCreateUser(), item.getOrgName());
    }

    @Override
    public void run() {
        ((AddworkDetailPresenter) presenter).loadDetail(flowId);

    }

    /**
     * Launch helper that passes the id under the 'ID' extra key and starts the activity from the
     * given context with no intent flags.
     */
    public static void startActivity(Context context, String takeId) {
        Intent intent = new Intent(context, AddworkDetailActivity.class);
        intent.putExtra("ID", takeId);
        context.startActivity(intent);
    }

}
