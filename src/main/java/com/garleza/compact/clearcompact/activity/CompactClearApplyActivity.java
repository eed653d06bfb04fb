/*
 * Collects a settlement application for one contract, using the contract id, menu name and
 * contract total passed in the launching intent. On submit it checks the amount, the attachments
 * and the chosen approvers, then asks the presenter to upload the attachments. Only the upload
 * callback builds the ClearSubmitBean and calls addSettlement. The add callback returns RESULT_OK
 * to the caller and opens the new settlement's detail screen.
 */
package com.garleza.compact.clearcompact.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.compact.R;
import com.garleza.compact.R;
import com.garleza.compact.clearcompact.bean.ClearSubmitBean;
import com.garleza.compact.clearcompact.view.ClearApplyView;
import com.garleza.compact.clearcompact.presenter.ClearApplyPresenter;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.List;

public class CompactClearApplyActivity extends BaseLoadActivity<ClearApplyPresenter> implements ClearApplyView {

    @BindView(R.id.take_photo_view)
    TakeFileListView mTakePhotoView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_contract_money)
    TableLinearLayout mTllContractMoney;
    @BindView(R.id.tll_payment_amount)
    TableLinearLayout mTllPaymentAmount;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    /**
     * Owns approver selection: it loads nodes at startup, takes picker results in
     * onActivityResult, and supplies the node list and rule id for the submitted bean.
     */
    private ApproverFlowView workflowHelper;
    private String compactSumTotal;
    private String menuName;
    private String contractId;

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_clear_apply;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        compactSumTotal = intent.getStringExtra("compactSumTotal");
        menuName = intent.getStringExtra("menuName");
        contractId = intent.getStringExtra("contractId");

        workflowHelper = new ApproverFlowView(this);
        // Menu id 2070100 is also written into the bean and used to open the detail screen, so the
        // three uses must stay equal.
        workflowHelper.requestNodes(0.0, 2070100);

        mTllContractMoney.setRightText(NumberUtil.formatCurrency(compactSumTotal));
        mTllPaymentAmount.setNumberInputFilter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is offered to both the attachment view and the workflow helper, since either
        // may have started the child activity.
        mTakePhotoView.onActivityResult(requestCode, resultCode, data);
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // Empty text is rejected first; a value that parses to zero, such as 0.00, is rejected by
        // the next check.
        if (TextUtils.isEmpty(mTllPaymentAmount.getRightText())){
            showErrorInfo("请输入结算金额");
            return;
        }
        if (NumberUtil.parseDoubleOrZero(mTllPaymentAmount.getRightText()) == 0){
            showErrorInfo("结算金额不能为0");
            return;
        }

        // A true result means the attachment check failed, so submission stops here.
        if (mTakePhotoView.validateNotEmpty("请上传附件")) {
            return;
        }

        // A null or empty node list means no approver has been chosen yet.
        List<NodeListUploadBean> nodes = workflowHelper.getUploadNodes();
        if (nodes == null || nodes.size() == 0) {
            showToast(R.string.workflow_please_select_approve);
            return;
        }

        // 先上传附件，成功后在 uploadFileSuccess 中提交结算申请
        presenter.uploadFileBeansMixed(true, new List[]{mTakePhotoView.getValue()});
    }

    /**
     * The amount is sent as the raw input text, not the formatted currency shown elsewhere.
     */
    private ClearSubmitBean buildClearApplyBean() {
        ClearSubmitBean clearSubmitBean = new ClearSubmitBean();
        clearSubmitBean.contractId = contractId;
        clearSubmitBean.menuId = 2070100;
        clearSubmitBean.menuName = menuName;
        clearSubmitBean.nodeList = workflowHelper.getUploadNodes(); // 审批流数据
        clearSubmitBean.ruleId = workflowHelper.getApproveType();
        clearSubmitBean.settlementDesc = mTllRemark.getRightText();
        clearSubmitBean.settlementMoney = mTllPaymentAmount.getRightText(); // 结算金额

        return clearSubmitBean;
    }


    protected ClearApplyPresenter createPresenter() {
        return new ClearApplyPresenter();
    }

    @Override
    public void uploadError() {

    }

    /**
     * Runs after attachments upload, so the settlement is only added once the attachment ids
     * exist.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> resultMapping, List... ids) {
        // ids[0] is the uploaded id list for the single file group passed to uploadFileBeansMixed.
        presenter.addSettlement(buildClearApplyBean(), workflowHelper, ids[0]);
    }

    @Override
    public void uploadSuccess(Object data) {
        // RESULT_OK makes CompactClearInfoActivity reload the contract when control returns to it.
        setResult(RESULT_OK);
        // data is used as the new settlement's id for the detail screen.
        ActivityLauncher.startDetail(this, CompactClearApplyDetailActivity.class, String.valueOf(data), 2070100);
        finish();
    }


}
