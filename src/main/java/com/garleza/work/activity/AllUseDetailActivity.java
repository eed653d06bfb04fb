/*
 * Shows one general-use application record inside the shared workflow detail screen. When the
 * header layout is inflated, its views are cached and the activity posts itself to MainHandler.
 * run then asks the presenter to load the record for flowId, and the presenter answers through
 * setDetail, which fills the header and the approval flow. A successful approve or refuse runs the
 * same load again, so the screen shows the new state.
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
import com.garleza.work.model.bean.ApplyBean;
import com.garleza.work.presenter.ApplyDetailPresenter;
import com.garleza.work.view2.ApplyDetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * Detail screen for a general-use application; it posts itself to the main handler and, when run,
 * asks the presenter to load the record named by flowId.
 */
public class AllUseDetailActivity extends BaseWorkFlowDetailActivity implements ApplyDetailContract.ApplyDetailView, Runnable {

    private View headerView;
    private TextView titleText;
    private TextView contentText;
    private ImageView stateImage;

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    /**
     * Returns the ApplyDetailPresenter that run and onRefuseOrAggreeSuccess cast the inherited
     * presenter field to, so an override must return this class or a subclass.
     */
    protected ApplyDetailPresenter initPresenter() {
        return new ApplyDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_alluse_detail_header;
    }

    @Override
    protected void onHeaderInflated(View view) {
        headerView = view;
        setTitleText(R.string.work_alluse_detailname);
        titleText = view.findViewById(R.id.tv_title_approval);
        contentText = view.findViewById(R.id.tv_content_approval);
        stateImage = view.findViewById(R.id.iv_approve_state);

        // run is reached through MainHandler instead of being called here, and this happens only
        // after every header view above has been found, so setDetail never meets an unassigned
        // view.
        MainHandler.sendMessage(this);
    }

    @Override
    public void setDetail(ApplyBean bean) {
        // Uses headerView and the views cached in onHeaderInflated.
        fillUserInfo(headerView, bean.getCreateUser(), bean.getOrgName());
        onSignLoaded(stateImage, bean.getState());
        showRevokeIfApplicable(bean.getCreateUserId(), bean.getState());
        showAttachmentGrid(bean.getAttachList());
        titleText.setText(StringUtils.objectToString(bean.getApplyName()));
        contentText.setText(StringUtils.objectToString(bean.getApplyContent()));

        showFlowDetail(bean.getCreateUser(), bean.getCreateTime(), bean.getFlowInstance());
    }

    @Override
    public void run() {
        ((ApplyDetailPresenter) presenter).loadApplyDetail(flowId);
    }

    /**
     * Reloads the same record so the state image, revoke option and flow reflect the decision just
     * made.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((ApplyDetailPresenter) presenter).loadApplyDetail(flowId);
    }

    /**
     * Packs the record id, node instance id and approve flag under the fixed keys "ID",
     * "NodeInstanceId" and "Approve"; whatever reads these extras must use the same keys.
     */
    public static void startActivity(Context context, String id, String nodeInstanceId, boolean approve) {
        Intent intent = new Intent(context, AllUseDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("NodeInstanceId", nodeInstanceId);
        intent.putExtra("Approve", approve);
        context.startActivity(intent);
    }

}
