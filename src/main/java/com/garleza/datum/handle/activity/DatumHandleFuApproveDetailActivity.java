/*
 * Shows one follow-up item's detail on the shared workflow detail screen. The header carries a
 * type-based title and a remark row, and a file list of attachments sits below it. Header
 * inflation starts the load through HandleItemWorkFlowPresenter, and initWorkFlow fills the header
 * and list. While loading, items whose type is not 3 stop after showing the header; otherwise the
 * revoke option and flow detail are shown.
 */
package com.garleza.datum.handle.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.handle.bean.HandleRecordVo;
import com.garleza.datum.handle.contract.HandleWorkFlowContract;
import com.garleza.datum.handle.presenter.HandleItemWorkFlowPresenter;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 资料办理-跟进
 */
public class DatumHandleFuApproveDetailActivity extends BaseWorkFlowDetailActivity implements HandleWorkFlowContract.HandleWorkFlowView {

    private TableLinearLayout remarkLayout;
    private FileListAdapter adapter;
    private View headView;

    @Override
    protected MvpPresenter createPresenter() {
        // Subclasses can override newPresenter to supply another presenter.
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.datum_layout_handle_fu_head;
    }

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        // Kept in a field so initWorkFlow can append attachments to it.
        adapter = new FileListAdapter(false);
        return adapter;
    }

    @Override
    public void initLoadData() {
        // The parent's load runs first, then the workflow for flowId.
        super.initLoadData();
        ((HandleItemWorkFlowPresenter) presenter).loadWorkFlow(flowId);
    }

    @Override
    protected void onHeaderInflated(View headView) {
        this.headView = headView;

        remarkLayout = (TableLinearLayout) headView.findViewById(R.id.tll_remark);

        // Defaults to 3 when the extra is absent. The value indexes the same follow-up type array
        // as the follow screen's popup; for example, 1 gives entry 1 plus "详情".
        int handleType = getIntent().getIntExtra("handleType", 3);
        getTitleView().setMiddleText(ViewUtils.getStringArray2(R.array.datum_handle_follow_up_type)[handleType] + "详情");
        if (handleType == 1) {
            // Only type 1 relabels the remark row.
            remarkLayout.setLeftText("跟踪说明");
        }

        // The load starts only after the header exists, because initWorkFlow writes to
        // remarkLayout and headView.
        initLoadData();
    }

    protected HandleItemWorkFlowPresenter newPresenter() {
        return new HandleItemWorkFlowPresenter();
    }

    @Override
    public void initWorkFlow(HandleRecordVo data) {
        // Attachments and remarks are filled only while the parent's loading flag is set.
        if (loading) {
            adapter.addData(data.attachList);
            remarkLayout.setRightText(data.remarks);
            // item types other than 3 only show the header, without the flow part
            if (data.itemType != 3) {
                headView.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Reached by type 3 items, or on any call made while not loading.
        showRevokeIfApplicable(data.createUserId, data.state);
        showFlowDetail(data.createUser, data.createTime, data.flowInstance);
    }
}
