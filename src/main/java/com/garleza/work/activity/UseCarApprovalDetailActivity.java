/*
 * Shows one submitted car-use request in the header of a workflow detail screen and reloads it
 * after an approval action. onHeaderInflated finds the header views and hands this Runnable to
 * MainHandler. run asks CarDetailPresenter to load the record for flowId, and the answer arrives
 * in setDetail. setDetail fills the shared submitter, state and revoke parts, then the car fields
 * and the flow history. startActivity builds the intent with the id, node instance id and approval
 * flag.
 */
package com.garleza.work.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.util.StringUtils;
import com.garleza.work.R;
import com.garleza.work.model.bean.CarApplyDetailBean;
import com.garleza.work.presenter.CarDetailPresenter;
import com.garleza.work.view2.CarDetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class UseCarApprovalDetailActivity extends BaseWorkFlowDetailActivity implements CarDetailContract.CarDetailView, Runnable {

    private TextView timeUseCarText;
    private TextView timeEndText;
    private TextView destinationText;
    private TextView useWhyText;
    private TextView carTypeText;
    private TextView countUseCarText;
    private TextView descriptionText;
    private ImageView approveStateIcon;
    /**
     * Stored for fillUserInfo, which runs only once the data arrives.
     */
    private View headerView;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through newPresenter so a subclass can override it; run and onRefuseOrAggreeSuccess
        // cast presenter to CarDetailPresenter.
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_usecar_detail_header;
    }

    @Override
    protected void onHeaderInflated(View header) {
        headerView = header;
        setTitleText(R.string.work_usecar_detailname);

        // setDetail writes into these views, so it needs this method to have run first.
        approveStateIcon = (ImageView) header.findViewById(R.id.iv_approve_state);
        timeUseCarText = (TextView) header.findViewById(R.id.tv_time_usecar);
        timeEndText = (TextView) header.findViewById(R.id.tv_time_end);
        destinationText = (TextView) header.findViewById(R.id.tv_destination);
        useWhyText = (TextView) header.findViewById(R.id.tv_usewhy);
        carTypeText = (TextView) header.findViewById(R.id.tv_cartype);
        countUseCarText = (TextView) header.findViewById(R.id.tv_count_usecar);
        descriptionText = (TextView) header.findViewById(R.id.tv_descruiption);

        // Hands the load to run through MainHandler instead of calling the presenter here.
        MainHandler.sendMessage(this);
    }

    /**
     * A completed approve or refuse triggers a fresh load of the same flowId, so the screen shows
     * the new state.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((CarDetailPresenter) presenter).loadCarDetail(flowId);
    }

    public static void startActivity(Context context, String id, String nodeInstanceId, boolean isApprove) {
        Intent intent = new Intent(context, UseCarApprovalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("NodeInstanceId", nodeInstanceId);
        intent.putExtra("Approve", isApprove);
        context.startActivity(intent);
    }

    @Override
    public void setDetail(CarApplyDetailBean data) {
        fillUserInfo(headerView, data.getCreateUser(), data.getOrgName());
        onSignLoaded(approveStateIcon, data.getState());
        showRevokeIfApplicable(data.getCreateUserId(), data.getState());
        // The times are shown through toString, so setDetail needs getStartTime and getEndTime to
        // be non-null.
        timeUseCarText.setText(StringUtils.objectToString(data.getStartTime().toString()));
        timeEndText.setText(StringUtils.objectToString(data.getEndTime().toString()));
        destinationText.setText(StringUtils.objectToString(data.getTargetAddress()));
        useWhyText.setText(StringUtils.objectToString(data.getApplyReason()));
        carTypeText.setText(StringUtils.objectToString(data.getCarType()));
        // The car number goes through String.valueOf, so 2 shows as "2".
        countUseCarText.setText(StringUtils.objectToString(String.valueOf(data.getCarNumber())));
        descriptionText.setText(StringUtils.objectToString(data.getRemark()));
        // The flow history is drawn last, from the creator, the creation time and the flow
        // instance.
        showFlowDetail(data.getCreateUser(), data.getCreateTime(), data.getFlowInstance());
    }

    protected CarDetailPresenter newPresenter() {
        return new CarDetailPresenter();
    }

    @Override
    public void run() {
        ((CarDetailPresenter) presenter).loadCarDetail(flowId);
    }
}
