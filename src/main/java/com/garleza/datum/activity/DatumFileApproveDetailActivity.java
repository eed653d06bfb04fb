/*
 * Shows the detail of a file receive or return approval flow: the files involved, a header with
 * the receive dates and remarks, and the workflow detail from BaseWorkFlowDetailActivity.
 * onHeaderInflated sets the title and starts loading. initLoadData asks FileRecordPresenter for
 * the flow by flowId, and initWorkFlow fills the list and header from the returned DatumFlowBean.
 * menuId picks between the receive and return variants.
 */
package com.garleza.datum.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.datum.R;
import com.garleza.datum.bean.DatumFlowBean;
import com.garleza.datum.catalog.FileRecordPresenter;
import com.garleza.datum.contract.WorkflowContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 资料领用审批
 */
public class DatumFileApproveDetailActivity extends BaseWorkFlowDetailActivity implements WorkflowContract.View2 {

    private BaseEmptyAdapter adapter;

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        // Each row shows the file name and its number, with a dash when fileNo is empty.
        adapter = new BaseEmptyAdapter<DatumFlowBean.FileRecordDetailBean>(R.layout.datum_item_file) {
            @Override
            protected void convert(BaseViewHolder holder, DatumFlowBean.FileRecordDetailBean bean) {
                holder.setText(R.id.tv_project_name, bean.fileName);
                holder.setText(R.id.tv_fileNo, "编号：" + (TextUtils.isEmpty(bean.fileNo) ? "-" : bean.fileNo));
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DatumFlowBean.FileRecordDetailBean detailBean = (DatumFlowBean.FileRecordDetailBean) adapter.getItem(position);
                DatumFileDetailActivity.start(DatumFileApproveDetailActivity.this,
                        detailBean.fileId, detailBean.fileName, -1, -1);
            }
        });
        return adapter;
    }

    @Override
    protected FileRecordPresenter createPresenter() {
        return new FileRecordPresenter();
    }

    @Override
    public void initWorkFlow(DatumFlowBean model) {
        // Rows, the receive header and the revoke option are filled only while the inherited
        // loading flag is true; the flow detail below is shown on every call.
        if (loading) {
            adapter.addData(model.fileRecordDetailVoList);

            // Only menuId 3020601, which the title code pairs with 领用, gets the date and remark
            // header.
            if (menuId == 3020601) {
                //领用
                fillHeadView(model);
            }

            showRevokeIfApplicable(model.createUserId, model.state);
        }
        showFlowDetail(model.createUser, model.createTime, model.flowInstance);
    }

    private View headView;

    private void fillHeadView(DatumFlowBean model) {
        // The header is inflated and added once, and its rows are rewritten on each call, so
        // repeated loads do not stack headers.
        if (headView == null) {
            headView = View.inflate(this, R.layout.datum_layout_receive_detail_head, null);
            adapter.addHeaderView(headView);
        }

        TableLinearLayout startTimeView = (TableLinearLayout) headView.findViewById(R.id.tll_start_time);
        TableLinearLayout endTimeView = (TableLinearLayout) headView.findViewById(R.id.tll_end_time);
        TableLinearLayout remarkView = (TableLinearLayout) headView.findViewById(R.id.tll_remark);

        startTimeView.setRightText(model.beginDate);
        endTimeView.setRightText(model.endDate);
        remarkView.setRightText(model.remarks);
    }

    @Override
    protected int getHeaderLayoutRes() {
        // No base header layout is used; fillHeadView adds the receive header to the list adapter
        // instead.
        return 0;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        setTitleText((menuId == 3020601 ? "领用" : "归还") + "详情");
        // Loading starts only after the header is inflated, so the title is already set.
        initLoadData();
    }

    @Override
    public void initLoadData() {
        // Asks for the flow by flowId after the base reset; the result comes back through
        // initWorkFlow.
        super.initLoadData();
        ((FileRecordPresenter) presenter).loadWorkFlow(flowId);
    }
}
