/*
 * Confirmation screen that turns a list of chosen stock entries into an apply request. initViews
 * reads the apply type, the entries and the base id from the intent. It derives the display name
 * and workflow type from the apply type. It then builds a list with a header, the entries and a
 * footer holding the reason field, photo picker and approver view. Submitting checks photos and
 * approvers and uploads the photos through the presenter. uploadFileSuccess then builds the
 * request and hands it to the presenter, and uploadSuccess opens the approval detail and closes
 * the screen.
 */
package com.garleza.nursery.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.R;
import com.garleza.nursery.adapter.NurseryStockAdapter;
import com.garleza.nursery.bean.NurseryApplyRequestBean;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.contract.SubmitContract;
import com.garleza.nursery.presenter.NurseryStockRecordPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述: 苗木申请确认提交
 */

public class NurserySubmitActivity extends BaseLoadActivity<NurseryStockRecordPresenter> implements SubmitContract {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Found in the footer during initSubmitList; submitClick reads its photos and file beans.
     */
    private TakePhotoView photoView;
    private ApproverFlowView approvalView;
    /**
     * Chosen in initViews from applyType; it drives the approver node request, becomes the
     * request's menuId and is passed to the detail screen.
     */
    private int workflowType;
    /**
     * Entry of the nursery_apply_state array at index applyType, inserted into the title, the
     * header tip and the reason label and hint.
     */
    private String applyStateName;
    //苗木库存实体类
    private ArrayList<NurseryStockListBean> stockList;
    /**
     * Reason field from the footer; its text is read when the request is built.
     */
    private EditText reasonEdit;
    private int applyType;
    private String nurseryBaseId;

    @Override
    protected NurseryStockRecordPresenter createPresenter() {
        return createSubmitPresenter();
    }

    /**
     * 创建提交界面的presenter
     */
    protected NurseryStockRecordPresenter createSubmitPresenter() {
        return new NurseryStockRecordPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Defaults to 3 when the extra is absent; the same value indexes the state array below, so
        // that array needs at least applyType + 1 entries.
        applyType = intent.getIntExtra("applyType", 3);
        stockList = (ArrayList<NurseryStockListBean>) intent.getSerializableExtra("bean");
        nurseryBaseId = intent.getStringExtra("nurseryBaseId");
        // For example, applyType 2 picks the third entry of the array.
        applyStateName = ViewUtils.getStringArray2(R.array.nursery_apply_state)[applyType];
        mTitleView.setMiddleText(String.format("%s确认", applyStateName));
        // Worked mapping: 0 gives 3050301, 1 gives 3050302, 2 gives 3050303, and 3 or any other
        // value gives 3050304.
        switch (applyType) {
            case 0:
                workflowType = 3050301;
                break;
            case 1:
                workflowType = 3050302;
                break;
            case 2:
                workflowType = 3050303;
                break;
            default:
                workflowType = 3050304;
                break;
        }
        // Must come after the switch, because the approver view built here requests its nodes with
        // workflowType.
        initSubmitList(stockList);
    }

    private void initSubmitList(ArrayList<NurseryStockListBean> list) {
        ViewUtils.initLinearRecyclerView(mRecycler);
        NurseryStockAdapter adapter = new NurseryStockAdapter(false, false);
        adapter.bindToRecyclerView(mRecycler);
        //头部信息
        View header = LayoutInflater.from(this).inflate(R.layout.nursery_item_submit_header, mRecycler, false);
        TextView headerTipText = (TextView) header.findViewById(R.id.tv_tip);
        headerTipText.setText(String.format("本次%s苗木明细", applyStateName));
        adapter.addHeaderView(header);
        //底部原因、照片及审核流程信息
        View footer = LayoutInflater.from(this).inflate(R.layout.nursery_item_submit_bottom, mRecycler, false);
        TextView reasonText = (TextView) footer.findViewById(R.id.tv_reason);
        reasonText.setText(String.format("%s原因", applyStateName));
        reasonEdit = (EditText) footer.findViewById(R.id.et_reason);
        reasonEdit.setHint(String.format("请输入%s原因", applyStateName));
        photoView = (TakePhotoView) footer.findViewById(R.id.takephotoview);
        photoView.setLeftText("照片");
        adapter.addFooterView(footer);
        adapter.addData(list);
        // The approver view wraps the inflated footer, so it can only be created after the footer
        // exists; 0.0 and workflowType are passed as they stand.
        approvalView = new ApproverFlowView(footer);
        approvalView.requestNodes(0.0, workflowType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_activity_submit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released once and set to null, so onActivityResult skips it afterwards.
        if (approvalView != null) {
            approvalView.release();
            approvalView = null;
        }
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // With no entries, the click returns without any message.
        if (stockList == null || stockList.isEmpty()) {
            return;
        }
        String reason = reasonEdit.getText().toString();
        // Photos are required; with none, an error is shown and nothing is uploaded.
        if (photoView.getValue() == null || photoView.getValue().isEmpty()) {
            showErrorInfo("请上传照片");
            return;
        }
        //审批流程校验未通过则不提交
        if (approvalView.validateApprovers()) {
            return;
        }
        if (photoView.getValue() == null || photoView.getValue().isEmpty()) {
            submitApply(null);
        } else {
            //先上传附件再提交申请
            presenter.uploadFileBeansMixed(true, photoView.getFileBeanList());
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> filesSizeResult, List... files) {
        // Only the first uploaded list becomes the attachments; the size map and any further lists
        // are not read here.
        submitApply(files[0]);
    }

    @Override
    public void uploadError() {
    }

    private void submitApply(List attachments) {
        // The reason is read when the upload finishes, so it holds the field's text at that
        // moment.
        String reason = reasonEdit.getText().toString();
        List<NodeListUploadBean> uploadNodes = approvalView.getUploadNodes();
        NurseryApplyRequestBean requestBean = new NurseryApplyRequestBean();
        requestBean.applyDesc = reason;
        requestBean.applyType = applyType;
        requestBean.attachments = attachments;
        //填充审核人id
        ArrayList<String> approveUserList = new ArrayList<>(uploadNodes.size());
        for (NodeListUploadBean uploadBean : uploadNodes) {
            approveUserList.add(uploadBean.getAuditUserId());
        }
        requestBean.approveUserList = approveUserList;
        requestBean.menuId = workflowType;
        requestBean.nurseryBaseId = nurseryBaseId;
        requestBean.nodeList = uploadNodes;
        //填充待提交苗木列表
        ArrayList<NurseryApplyRequestBean.StockApplyItemBean> stockAddList = new ArrayList<>(stockList.size());
        for (NurseryStockListBean stockListBean : stockList) {
            NurseryApplyRequestBean.StockApplyItemBean bean = new NurseryApplyRequestBean.StockApplyItemBean();
            bean.applyNum = stockListBean.chooseNum;
            bean.categoryStockId = stockListBean.categoryStockId;
            stockAddList.add(bean);
        }
        requestBean.stockAddList = stockAddList;
        // The approver view is handed along with the request; the outcome comes back through
        // uploadSuccess.
        presenter.addStockRecord(requestBean, approvalView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both views, with no filtering on request code here.
        if (approvalView != null) {
            approvalView.handleActivityResult(requestCode, resultCode, data);
        }
        if (null != photoView) {
            photoView.setOnActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void uploadSuccess(Object flowId) {
        // String.valueOf turns a null flowId into "null". The detail screen is started before this
        // one finishes; -1 and true are passed as they stand.
        NurseryApproveDetailActivity.startActivity(this, String.valueOf(flowId), workflowType, -1, nurseryBaseId, applyType, true);
        showToast(R.string.ui_submit_success);
        // RESULT_OK tells the caller that the apply went through.
        setResult(RESULT_OK);
        finish();
    }
}
