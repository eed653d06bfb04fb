package com.garleza.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.util.StringUtils;
import com.garleza.work.R;
import com.garleza.work.model.bean.WorkInDetailBean;
import com.garleza.work.presenter.RegularDetailPresenter;
import com.garleza.work.view2.RegularDetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 转正申请详情
 */
public class ConversionDetailActivity extends BaseWorkFlowDetailActivity implements RegularDetailContract.RegularDetailView, Runnable {

    private View headerView;
    private TextView workInDateText;
    private TextView workResultText;
    private ImageView stateImage;

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    protected RegularDetailPresenter initPresenter() {
        return new RegularDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_conversion_detail_header;
    }

    @Override
    protected void onHeaderInflated(View view) {
        headerView = view;
        setTitleText(R.string.work_conversion_detailname);
        stateImage = view.findViewById(R.id.iv_approve_state);
        workInDateText = view.findViewById(R.id.tv_work_in_date);
        workResultText = view.findViewById(R.id.tv_work_result);

        MainHandler.sendMessage(this);
    }

    @Override
    public void setDetail(WorkInDetailBean bean) {
        fillUserInfo(headerView, bean.getCreateUser(), bean.getOrgName());
        onSignLoaded(stateImage, bean.getState());
        showRevokeIfApplicable(bean.getCreateUserId(), bean.getState());
        showAttachmentGrid(bean.getAttachList());
        workInDateText.setText(StringUtils.objectToString(bean.getWorkInDate()));
        workResultText.setText(StringUtils.objectToString(bean.getWorkResult()));

        showFlowDetail(bean.getCreateUser(), bean.getCreateTime(), bean.getFlowInstance());
    }

    @Override
    public void run() {
        ((RegularDetailPresenter) presenter).loadRegularDetail(flowId);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        ((RegularDetailPresenter) presenter).loadRegularDetail(flowId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
}
