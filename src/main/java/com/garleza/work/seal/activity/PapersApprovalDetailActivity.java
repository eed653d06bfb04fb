/*
 * Detail page for one seal application, built on the shared workflow detail screen. Once the
 * header layout is inflated, its text views are looked up and a load is posted to the main thread.
 * run asks DetailPresenter for the record by flowId, and setDetail fills the header, then updates
 * the revoke option and the approval flow.
 */
package com.garleza.work.seal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.util.StringUtils;
import com.garleza.work.R;
import com.garleza.work.seal.bean.SignetDetail;
import com.garleza.work.seal.presenter.DetailPresenter;
import com.garleza.work.seal.view.DetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class PapersApprovalDetailActivity extends BaseWorkFlowDetailActivity implements
        DetailContract.DetailView, Runnable {

    private TextView useTimeView;
    private TextView addFileView;
    private TextView fileTypeView;
    private TextView signTypeView;
    private TextView takeOutView;
    private TextView sentToView;
    private TextView descriptionView;

    private ImageView approveStateView;
    /**
     * Kept from onHeaderInflated so that setDetail can pass it to fillUserInfo.
     */
    private View headerView;

    @Override
    public void setDetail(SignetDetail detail) {
        // Header fields are filled only while loading is set; the revoke option and the flow
        // section are refreshed on every call.
        if (loading) {
            fillUserInfo(headerView, detail.getCreateUser(), detail.getOrgName());
            //设置配图
            showAttachmentGrid(detail.getImg());
            // The cast selects the Object overload of objectToString for each value.
            useTimeView.setText(StringUtils.objectToString((Object) detail.getUseDate()));
            addFileView.setText(StringUtils.objectToString((Object) detail.getSignetFile()));
            fileTypeView.setText(StringUtils.objectToString((Object) detail.getFileName()));
            signTypeView.setText(StringUtils.objectToString((Object) detail.getSignetNameList()));
            takeOutView.setText(StringUtils.objectToString((Object) detail.getIsOutName()));
            sentToView.setText(StringUtils.objectToString((Object) detail.getTargetUser()));
            descriptionView.setText(StringUtils.objectToString((Object) detail.getRemark()));
        }
        showRevokeIfApplicable(detail.getCreateUserId(), detail.getState());
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLoadData() {
        // A reload goes through the same posted run as the first load instead of calling the
        // presenter directly.
        MainHandler.post(this);
    }

    protected DetailPresenter newPresenter() {
        return new DetailPresenter();
    }


    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_papers_approval_header;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        this.headerView = headerView;
        setTitleText(R.string.work_papers_detailname);
        useTimeView = headerView.findViewById(R.id.tv_use_time);
        addFileView = headerView.findViewById(R.id.tv_file_add);
        fileTypeView = headerView.findViewById(R.id.tv_filetype);
        signTypeView = headerView.findViewById(R.id.tv_signtype);
        takeOutView = headerView.findViewById(R.id.tv_istakeout);
        sentToView = headerView.findViewById(R.id.tv_sentto);
        descriptionView = headerView.findViewById(R.id.tv_descruiption);
        approveStateView = headerView.findViewById(R.id.iv_approve_state);
        // The request runs from the main thread's queue after this method returns, by which time
        // all the header views above are assigned.
        MainHandler.post(this);
    }

    /**
     * Both posting paths end here, loading the record for the flowId held by the base detail
     * screen.
     */
    @Override
    public void run() {
        ((DetailPresenter) presenter).loadDetail(flowId);
    }

    /**
     * Packs the flow id, node instance id and approve flag under the keys "ID", "NodeInstanceId"
     * and "Approve".
     */
    public static void startActivity(Context context, String flowId, String nodeId, boolean approve) {
        Intent intent = new Intent(context, PapersApprovalDetailActivity.class);
        intent.putExtra("ID", flowId);
        intent.putExtra("NodeInstanceId", nodeId);
        intent.putExtra("Approve", approve);
        context.startActivity(intent);
    }
}
