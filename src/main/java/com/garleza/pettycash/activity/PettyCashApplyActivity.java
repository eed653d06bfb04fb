/*
 * Collects a new petty cash application of the regular or project kind, chosen by the isPc extra,
 * and submits it through an approval flow. The submit button checks the title, the project
 * (project kind only), the date, a non-zero amount, the payee and the approver nodes, then asks
 * for a signature. The signature file is uploaded first, together with the attached images for the
 * project kind. uploadFileSuccess then builds one of two request beans from the values captured
 * during validation and the uploaded URLs, and the presenter submits it. On success the activity
 * returns OK, opens the approval detail for the returned id and finishes.
 */
package com.garleza.pettycash.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.payee.PayeeListBean;
import com.garleza.payee.PayeeNavigator;
import com.garleza.pettycash.contract.ApproveContract;
import com.garleza.pettycash.model.bean.PettyCashApplyBean;
import com.garleza.pettycash.model.bean.PettyCashSubmitBean;
import com.garleza.pettycash.presenter.ApplyCashPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.dialog.SignatureConfirmDialog;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PettyCashApplyActivity extends BaseLoadActivity
        implements ApproveContract {

    @BindView(AppResources.ViewIds.tll_petty_title)
    TableLinearLayout mTllPettyTitle;
    @BindView(AppResources.ViewIds.tll_petty_date)
    TableLinearLayout mTllPettyDate;
    @BindView(AppResources.ViewIds.tll_petty_amount)
    TableLinearLayout mTllPettyAmount;
    @BindView(AppResources.ViewIds.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(AppResources.ViewIds.tll_payee)
    TableLinearLayout mTllPayee;
    @BindView(AppResources.ViewIds.tpv_upload_img)
    TakePhotoView mTpvUploadImg;

    /**
     * addApplyCash fills title through remark, and onActivityResult fills payeeId, projectId and
     * projectName; all are read later in the upload callback, after the signature dialog.
     */
    private String title, date, amount, remark, payeeId, projectId, projectName;

    private boolean isPc;

    private ApproverFlowView workflowHelper;

    private String menuName;
    private TableLinearLayout projectLayout;

    @Override
    protected void initViews() {
        Intent intent = getIntent();

        isPc = intent.getBooleanExtra("isPc", true);
        // The title is limited to 10 characters for the regular kind, otherwise to a resource
        // integer; the remark limit also switches between two resource integers by kind.
        mTllPettyTitle.setFilters(new InputFilter.LengthFilter(isPc ? 10 : ViewUtils.getAppResources()
                .getInteger(AppResources.IntegerIds.ui_input_single_word)));
        mTllRemark.setFilters(new InputFilter.LengthFilter(ViewUtils.getAppResources().getInteger(isPc ?
                AppResources.IntegerIds.ui_input_single_word : AppResources.IntegerIds
                .ui_input_multiple_word)));
        menuName = intent.getStringExtra("menuName");
        mTpvUploadImg.setLeftText(isPc ? "\u7167\u7247" : "\u7528\u6b3e\u8ba1\u5212");
        // The project row exists only for the project kind, so projectLayout stays null for the
        // regular kind. The request code 2 matches case 2 in onActivityResult.
        if (!isPc) {
            projectLayout =
                    (TableLinearLayout) findViewById(AppResources.ViewIds.tll_project);
            projectLayout.setVisibility(View.VISIBLE);
            projectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProjectSelector.selectProject(PettyCashApplyActivity.this, projectId, 2);
                }
            });
        }

        // The amount field is bound to the workflow helper together with the menu id, and the
        // approver nodes are requested once here.
        final int menuId = intent.getIntExtra("menuId", 2040400);
        mTllPettyAmount.setNumberInputFilter();
        workflowHelper = new ApproverFlowView(this);
        workflowHelper.bindAmountView(mTllPettyAmount.getRightView(), menuId);
        workflowHelper.requestNodes(0, menuId);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.finance_pc_activity_petty_cash_apply;
    }

    protected ApplyCashPresenter createPresenter() {
        return new ApplyCashPresenter();
    }

    @OnClick(AppResources.ViewIds.tv_submit)
    void addApplyCash() {
        title = ViewUtils.getTrimmedText(mTllPettyTitle.getRightView());
        // The checks run in order and the first failing one returns with a message, so nothing is
        // uploaded until every field passes.
        if (TextUtils.isEmpty(title)) {
            showToast(AppResources.Strings.finance_pc_please_enter_title);
            return;
        }
        if (!isPc && TextUtils.isEmpty(projectId)) {
            showErrorInfo("\u8bf7\u9009\u62e9\u5907\u7528\u91d1\u4f7f\u7528\u9879\u76ee");
            return;
        }
        date = ViewUtils.getTrimmedText(mTllPettyDate.getRightView());

        if (TextUtils.isEmpty(date)) {
            showErrorInfo("\u8bf7\u9009\u62e9\u4f7f\u7528\u65e5\u671f");
            return;
        }

        amount = mTllPettyAmount.getRightText();
        if (TextUtils.isEmpty(amount)) {
            showToast(AppResources.Strings.finance_pc_please_enter_application_amount);
            return;
        }
        // Example: "0.00" parses to 0.0 and is rejected, while "0.01" passes on to the payee
        // check.
        if (Double.parseDouble(amount) == 0) {
            showErrorInfo("\u91d1\u989d\u4e0d\u80fd\u4e3a0");
            return;
        }
        remark = mTllRemark.getRightText();
        //判断是否有收款人
        if (payeeId == null) {
            showToast(AppResources.Strings.finance_please_select_collection_preson);
            return;
        }
        //判断是否有审批人
        List<NodeListUploadBean> nodes = workflowHelper.getUploadNodes();
        if (nodes == null || nodes.size() == 0) {
            showToast(AppResources.Strings.workflow_please_select_approve);
            return;
        }
        // The upload starts only after the user signs; the signature path is the only entry of the
        // first list, and the project kind also passes the photo view's values.
        SignatureConfirmDialog dialog = new SignatureConfirmDialog(PettyCashApplyActivity.this);
        dialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
            @Override
            public void confirm(File signatureImg) {
                ArrayList<String> list = new ArrayList<>();
                list.add(signatureImg.getPath());
                showLoading();
                if (isPc) {
                    ((ApplyCashPresenter) presenter).uploadStringFiles(false, list);
                } else {
                    ((ApplyCashPresenter) presenter).uploadStringFiles(false, list, mTpvUploadImg.getValue());
                }
            }
        });
        dialog.show();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> indexs, List... lists) {
        // For the regular kind, lists[0] holds the signature upload result. For the project kind,
        // indexs tells which original list each returned list came from.
        if (lists != null) {
            if (isPc) {
                submitSingleFile(lists[0]);
            } else {
                submitMultiFile(indexs, lists);
            }
        }
    }

    /**
     * 只上传了签名文件时提交备用金申请
     */
    private void submitSingleFile(List lists) {
        PettyCashApplyBean bean = new PettyCashApplyBean();
        bean.payTotal = amount;
        bean.payName = title;
        bean.payeeAccountId = payeeId;
        bean.payReason = remark;
        bean.payDay = date;
        bean.projectId = NumberUtil.zeroIfEmpty(projectId);
        // The signature URL is the fileUrl of the first uploaded entry, read through a map
        // conversion. An empty projectId is sent as zero by zeroIfEmpty.
        String filePath = StringUtils.objectToString(GsonUtils.toMap(lists.get(0)).get("fileUrl"));
        ((ApplyCashPresenter) presenter).submitApplyCash(workflowHelper,
                bean, mTpvUploadImg.getValue(), menuName, filePath);
    }


    private void submitMultiFile(SparseArray<Integer> indexs, List[] lists) {
        PettyCashSubmitBean bean = new PettyCashSubmitBean();
        bean.applyMoney = amount;
        bean.cashTitle = title;
        bean.receiveAccountId = payeeId;
        bean.applyReason = remark;
        bean.applyDate = date;
        // Example: with indexs mapping 0 to 0 and 1 to 1, autoGraphImg takes the first upload's
        // fileUrl and cashImg takes the whole second list.
        for (int i = 0; i < lists.length; i++) {
            if (indexs.get(i) == 0) {
                bean.autoGraphImg = GsonUtils.toMap(lists[0].get(0)).get("fileUrl");
            } else if (indexs.get(i) == 1) {
                bean.cashImg = lists[1];
            }
        }
        bean.projectId = NumberUtil.zeroIfEmpty(projectId);
        bean.projectName = projectName;
        ((ApplyCashPresenter) presenter).submitProjectCashApply(workflowHelper, bean, menuName);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 is the payee pick and 2 is the project pick; any other code is handed
            // to both the photo view and the workflow helper.
            switch (requestCode) {
                case 1:
                    PayeeListBean bean = PayeeNavigator.getPayeeResult(data);
                    if (bean != null) {
                        payeeId = bean.id;
                        String[] arr = ViewUtils.getStringArray2(AppResources.array
                                .finance_tab_payee);
                        // The payee type label is picked from the array by payeeType, so payeeType
                        // must be a valid index into that array.
                        mTllPayee.setRightText(bean.name + "\uff08" + arr[bean.payeeType] + "\uff09");
                    } else {
                        payeeId = null;
                        mTllPayee.setRightText("");
                    }
                    break;
                case 2:
                    projectName = data.getStringExtra("projectName");
                    projectLayout.setRightText(projectName);
                    projectId = data.getStringExtra("projectId");
                    break;
                default:
                    mTpvUploadImg.setOnActivityResult(requestCode, resultCode, data);
                    workflowHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick(AppResources.ViewIds.tll_payee)
    void payeeClick() {
        PayeeNavigator.startPayeeList(this, payeeId, 1);
    }


    @Override
    public void uploadSuccess(Object object) {
        // The OK result reaches PcMainActivity under ADD_REQUEST_CODE, which switches the list to
        // the first tab.
        setResult(RESULT_OK);
        showToast(AppResources.Strings.finance_pc_petty_cash_submit_wait);
        String approveId = StringUtils.objectToString(object);
        // The detail screen's menu id is taken from isPc, not from the menuId extra.
        int menuId = isPc ? 2040400 : 3021000;
        //根据返回的approveId 跳转进入该请款单的流程
        ActivityLauncher.startDetail(PettyCashApplyActivity.this,
                PettyCashApproveDetailActivity.class, approveId, menuId, true, -1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released and cleared so that it does not outlive the activity.
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }
}
