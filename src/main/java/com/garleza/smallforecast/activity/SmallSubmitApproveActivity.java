/*
 * Collects a title and remark for a small-expense claim, shows the total passed in the intent, and
 * submits the claim through an approval workflow. Submission runs in steps. submitClick checks the
 * title and may open a signature dialog, and the signed image is uploaded through SubmitPresenter.
 * uploadFileSuccess then takes the returned file URL and submits the claim, and uploadSuccess
 * opens the new claim's detail screen and finishes with RESULT_OK. workflowHelper is created in
 * initViews, receives activity results and is released on destroy.
 */
package com.garleza.smallforecast.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.OnClick;

import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.GsonUtils;
import com.garleza.smallforecast.contract.SubmitContract;
import com.garleza.smallforecast.presenter.SubmitPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.dialog.SignatureConfirmDialog;
import com.garleza.workflow.util.ActivityLauncher;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class SmallSubmitApproveActivity extends BaseLoadActivity implements SubmitContract {

    /**
     * Intent extra key for the total amount, read as a string and formatted for display in
     * initViews.
     */
    public static final String TOTAL_MONEY = "totalMoney";

    private int workflowId;
    private String menuName;

    private TableLinearLayout titleLayout;
    private TableLinearLayout remarkLayout;
    private ApproverFlowView workflowHelper;

    protected SubmitPresenter createSubmitPresenter() {
        return new SubmitPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createSubmitPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        workflowId = 2040600;

        titleLayout = (TableLinearLayout)findViewById(AppResources.ViewIds.tll_title);
        remarkLayout = (TableLinearLayout)findViewById(AppResources.ViewIds.tll_remark);
        // The remark is capped at 50 characters.
        InputFilter inputFilter = new InputFilter.LengthFilter(50);
        remarkLayout.addFilter(inputFilter);

        TableLinearLayout totalMoneyLayout = (TableLinearLayout) findViewById(AppResources.ViewIds.tll_money);
        totalMoneyLayout.setRightText(NumberUtil.formatCurrency(intent.getStringExtra(TOTAL_MONEY)));

        workflowHelper = new ApproverFlowView(this);
        // Requests the approver nodes for this workflow id; the helper is asked to validate them
        // on submit.
        workflowHelper.requestNodes(0.0, workflowId);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.small_activity_submit_approve;
    }

    @Override
    public void uploadError() {

    }

    @OnClick(AppResources.ViewIds.tv_submit)
    void submitClick() {
        // An empty title stops the submit with an error message before any workflow check.
        if(TextUtils.isEmpty(titleLayout.getRightText())) {
            showErrorInfo("请输入报销标题");
            return;
        }

        if(!workflowHelper.validateApprovers()) {
            SignatureConfirmDialog dialog = new SignatureConfirmDialog(this);
            dialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
                @Override
                public void confirm(File file) {
                    showLoading();
                    ((SubmitPresenter) presenter).uploadStringFiles(false, Arrays.asList(file.getAbsolutePath()));
                }
            });
            dialog.show();
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> files, List... string) {
        // Expects the first list's first entry to be a JSON string with a fileUrl key. That URL is
        // sent as the signature along with the title and remark.
        Object signatureUrl = GsonUtils.toMap(string[0].get(0)).get("fileUrl");
        ((SubmitPresenter) presenter).submit(workflowHelper, menuName, workflowId, signatureUrl,
                titleLayout.getRightText(), remarkLayout.getRightText());
    }

    @Override
    public void uploadSuccess(Object data) {
        ActivityLauncher.startDetail(this, SmallApproveDetailActivity.class, String.valueOf(data),
                workflowId, true, RESULT_OK);
        // Setting RESULT_OK before finishing tells the caller that a claim was submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(workflowHelper != null) {
            workflowHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(workflowHelper != null) {
            workflowHelper.release();
            // Nulling the helper makes the check in onActivityResult skip any late result.
            workflowHelper = null;
        }
    }
}
