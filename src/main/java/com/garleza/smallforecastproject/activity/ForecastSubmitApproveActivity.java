/*
 * Form for submitting a small project expense claim for approval. Project id, name and total
 * arrive as intent extras; the user enters a title and remark and picks an inventory schedule, a
 * spare-cash application or a payee. Picker results come back through onActivityResult under
 * request codes 2, 3 and 1, and other codes go to ApproverFlowView, which also loads the approver
 * nodes. When submitApprove's checks let it through, a signature dialog produces an image that the
 * presenter uploads. uploadFileSuccess then builds a SmallExpenseCash from the form and the
 * signature URL for addExpense, and uploadSuccess opens the approval detail and finishes with
 * RESULT_OK.
 */
package com.garleza.smallforecastproject.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.payee.PayeeListBean;
import com.garleza.payee.PayeeNavigator;
import com.garleza.smallforecastproject.bean.SmallExpenseCash;
import com.garleza.smallforecastproject.contract.ExpenseApprovalView;
import com.garleza.smallforecastproject.presenter.ExpenseApprovalPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.dialog.SignatureConfirmDialog;
import com.garleza.workflow.util.ActivityLauncher;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 项目小额报销提交审批
 */

public class ForecastSubmitApproveActivity extends BaseLoadActivity implements View.OnClickListener,
        ExpenseApprovalView
{
    /**
     * Intent extra keys the caller must fill; totalMoney is read as a string, not a number.
     */
    public static final String TOTAL_MONEY = "totalMoney";
    public static final String PROJECT_NAME = "projectName";
    public static final String PROJECT_ID = "projectId";


    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected ExpenseApprovalPresenter createPresenter() {
        return new ExpenseApprovalPresenter();
    }

    private ApproverFlowView workflowHelper;
    private TableLinearLayout remarkLayout, inventoryLayout, standbyMoneyLayout, paymentTermLayout,titleLayout;
    private String projectId;
    String projectName;
    private String totalMoney;
    /**
     * Fixed in initViews; the same value requests approver nodes, goes into the submitted
     * SmallExpenseCash and opens the approval detail.
     */
    private int workflowType;

    /**
     * These ids stay null until the matching picker returns a result.
     */
    private String scheduleId, cashApplyId,payeeId;
    private String rootScheduleId,rootScheduleName;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra(PROJECT_ID);
        projectName = intent.getStringExtra(PROJECT_NAME);
        totalMoney = intent.getStringExtra(TOTAL_MONEY);
        workflowType = 3021002;
        titleLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_title);//报销标题
        remarkLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_remark);
        inventoryLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_inventory);
        standbyMoneyLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_standby_money);
        paymentTermLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_payment_term);

        findViewById(AppResources.ViewIds.tv_submit).setOnClickListener(this);
        inventoryLayout.setOnClickListener(this);
        standbyMoneyLayout.setOnClickListener(this);
        paymentTermLayout.setOnClickListener(this);

        TableLinearLayout projectLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_project);
        projectLayout.setRightText(projectName);//所属项目

        //限制填写内容的长度
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(50);
        // The remark field accepts at most 50 characters.
        remarkLayout.addFilter(filter);

        TableLinearLayout moneyLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_money);
        moneyLayout.setRightText(NumberUtil.formatCurrency(totalMoney));//报销总额
        workflowHelper = new ApproverFlowView(this);
        // Approver nodes are requested up front so they are ready by the time the user submits.
        workflowHelper.requestNodes(0, workflowType);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.forecast_activity_submit_approve;
    }

    /**
     * Once the claim is accepted this flag makes onClick ignore every tap, so the form cannot be
     * sent twice while the screen is finishing.
     */
    private boolean submitted = false;
    @Override
    public void uploadSuccess(Object response) {
        submitted = true;
        // 申请成功：跳转审批详情
        ActivityLauncher.startDetail(this, ForecastApproveDetailActivity.class,
                String.valueOf(response), workflowType, true,1);
        // The caller gets RESULT_OK before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void onClick(View v) {
        if (submitted) {
            return;
        }
        int viewId = v.getId();
        if (viewId == AppResources.ViewIds.tll_inventory) {
            // String.format writes a null scheduleId as the text "null", so the first time the
            // picker opens it receives scheduleId=null.
            RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s",scheduleId) , 2);

        }else if(viewId == AppResources.ViewIds.tll_payment_term){
            // Request code 1 is handled by the payee branch of onActivityResult.
            PayeeNavigator.startPayeeList(this,payeeId,1);
        }else if (viewId == AppResources.ViewIds.tv_submit) {
            submitApprove();
        } else if (viewId == AppResources.ViewIds.tll_standby_money) {
            RouterUtils.openForResult(this, String.format("ChooseSpareGold?cashApplyId=%s",cashApplyId), 3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker keeps the previous values, and
        // approver results also reach the workflow helper only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            if(requestCode == 1){
                PayeeListBean entity = PayeeNavigator.getPayeeResult(data);
                if( entity != null){
                    payeeId = entity.id;
                    String[] split = ViewUtils.getStringArray2(AppResources.Strings.finance_tab_payee);
                    // For example, payeeType 1 shows "name（" plus the first finance_tab_payee
                    // string plus "）"; any other type uses the second string.
                    paymentTermLayout.setRightText(entity.name + "（" +(entity.payeeType == 1?split[0]:split[1]) + "）");
                }else{
                    // A null payee result clears both the id and the shown text, so the payment
                    // check in submitApprove fails again.
                    payeeId = null;
                    paymentTermLayout.setRightText("");
                }

            }else if (requestCode == 2){
                // The schedule ids and names are kept for submission; only scheduleName is shown
                // in the field.
                rootScheduleId = data.getStringExtra("rootScheduleId");
                scheduleId = data.getStringExtra("scheduleId");
                rootScheduleName = data.getStringExtra("rootScheduleName");
                inventoryLayout.setRightText(data.getStringExtra("scheduleName"));
            }else if (requestCode == 3){
                cashApplyId = data.getStringExtra("cashApplyId");
                standbyMoneyLayout.setRightText(data.getStringExtra("cashApplyTitle"));
                // Choosing a spare-cash application hides the payment method, and an empty title
                // shows it again. This matches submitApprove, which needs a payee only when no
                // spare-cash application is set.
                if(TextUtils.isEmpty(standbyMoneyLayout.getRightText())){
                    paymentTermLayout.setVisibility(View.VISIBLE);
                }else{
                    paymentTermLayout.setVisibility(View.GONE);
                }
            }else {
                if (workflowHelper != null) {
                    workflowHelper.handleActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (workflowHelper != null) {
            // The helper is released and nulled so it is not used after the screen is destroyed.
            workflowHelper.release();
            workflowHelper = null;
        }
    }

    void submitApprove() {
        // 保存项目小额费用
        if (TextUtils.isEmpty(titleLayout.getRightText())) {
            showErrorInfo("请输入报销标题");
        }else if(TextUtils.isEmpty(standbyMoneyLayout.getRightText()) && TextUtils.isEmpty(paymentTermLayout.getRightText())){
            showErrorInfo("请选择收款方式");
        } else if (!workflowHelper.validateApprovers()) {
            // 生成签字，展示给用户确认
            SignatureConfirmDialog dialog = new SignatureConfirmDialog(this);
            dialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
                @Override
                public void confirm(File file) {
                    showLoading();
                    // 上传签字图片
                    ((ExpenseApprovalPresenter) presenter).uploadStringFiles(false, Arrays.asList(file.getAbsolutePath()));
                }
            });
            dialog.show();
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseIntArray, List... urls) {

        // 上传成功后获取到url
        // 获取图片url，提交审批
        Object signatureUrl = GsonUtils.toMap(urls[0].get(0)).get("fileUrl");

        SmallExpenseCash cash = new SmallExpenseCash(cashApplyId,remarkLayout.getRightText(),titleLayout.getRightText(),totalMoney,//总额
                signatureUrl,// 签字URL
                workflowType,// 工作流类型
                GsonUtils.toJson(workflowHelper.getUploadNodes()),
                projectId,//项目id
                projectName,//项目name
                TextUtils.isEmpty(cashApplyId)?payeeId:null,//收款id
                rootScheduleId,//当前用户所选id
                rootScheduleName,//当前用户所选节点的名称
                workflowHelper.getApproveType(),//审核类型   会签 ，或签
                scheduleId
        );
        // 新增
        ((ExpenseApprovalPresenter) presenter).addExpense(workflowHelper,cash);
    }

}
