/*
 * Collects an approver selection and a handwritten signature, then submits them for the claim in
 * the "ID" extra. initViews reads the "menuId" extra and has an ApproverFlowView request approval
 * nodes. submitClick checks that nodes are chosen and the pad was touched, then saves the
 * signature to a fixed path. For the default menu id the file goes straight to addExpensePay.
 * Otherwise it is uploaded first, and uploadFileSuccess passes the returned file URL to
 * addProjectCashAudit. uploadSuccess sets RESULT_OK, opens the detail screen and finishes.
 */
package com.garleza.pettycash.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.finance.AppResources;
import com.garleza.finance.AppResources.ViewIds;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.pettycash.contract.ApplyContract;
import com.garleza.pettycash.presenter.ApplyPresenter;
import com.garleza.ui.views.SignatureView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.util.ActivityLauncher;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class PcApproveSignActivity extends BaseLoadActivity implements ApplyContract {
    @BindView(ViewIds.signView)
    SignatureView mSignView;

    /**
     * Created in initViews, fed activity results, and released and nulled in onDestroy.
     */
    private ApproverFlowView signHelper;

    private String claimId;

    private int menuId;

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.finance_pc_activity_approve_sign;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        claimId = intent.getStringExtra("ID");
        // When the extra is absent this default is used, and the same value selects the direct
        // file branch in submitClick.
        menuId = intent.getIntExtra("menuId", 2040101);
        signHelper = new ApproverFlowView(this);
        signHelper.requestNodes(0, menuId);
    }

    @OnClick(ViewIds.tv_submit)
    void submitClick() {
        List<NodeListUploadBean> nodeList = signHelper.getUploadNodes();
        if (nodeList == null || nodeList.isEmpty()) {
            showToast(AppResources.Strings.workflow_please_select_approve);
            return;
        }
        // Prevents submitting a blank signature pad.
        if (!mSignView.getTouched()) {
            showToast(AppResources.Strings.workflow_please_sign);
            return;
        }
        // Both branches below read the signature from this same storage path, so it must be saved
        // first.
        mSignView.save(StorageUtils.getSignImagePath());

        if (menuId == 2040101) {
            File file = new File(StorageUtils.getSignImagePath());
            ((ApplyPresenter) presenter).addExpensePay(claimId, file, signHelper, menuId);
        } else {
            // Only the upload branch shows loading here, because its submission continues later in
            // uploadFileSuccess.
            showLoading();
            ((ApplyPresenter) presenter).uploadStringFiles(false, Arrays.asList(StorageUtils.getSignImagePath()));
        }
    }

    @OnClick(ViewIds.tv_resign)
    void resignClick() {
        mSignView.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from approver selection screens reach signHelper through this forwarding.
        signHelper.handleActivityResult(requestCode, resultCode, data);
    }

    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, with a null check so a helper never created is skipped.
        if (signHelper != null) {
            signHelper.release();
            signHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void uploadSuccess(Object o) {
        setResult(Activity.RESULT_OK);
        showErrorInfo("您的备用金报销提交成功，请等待审批");
        // The presenter's result object is converted to a string and passed to the detail screen
        // with menuId and request code 1024, before this screen finishes.
        ActivityLauncher.startDetail(this, PettyCashReimDetailActivity.class, StringUtils.objectToString(o), menuId, true, 1024);
        finish();
    }

    @Override
    public void uploadError() {

    }

    /**
     * Reads the first element of the first path list, converts it to a map and takes its
     * "fileUrl", then sends that with the claim id, approvers, menuId and the "menuName" extra.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> ids, List... pathList) {
        ((ApplyPresenter) presenter).addProjectCashAudit(claimId, (String) GsonUtils.toMap(pathList[0].get(0)).get("fileUrl"), signHelper, menuId, getIntent().getStringExtra("menuName"));
    }
}
