/*
 * Collects a request form with title, owner, payer, amount, remark and proof photos, checks it,
 * and submits it through an approval flow. After the views bind, a main-thread post asks the
 * ApproverFlowView for the approval nodes of menu 2040500. On submit the fields are checked in
 * order, a signature is captured, and the presenter uploads the signature and the photos.
 * uploadFileSuccess then builds a PaymentRequestBean and passes it to
 * AddPaymentPresenter.submitPayment. uploadSuccess opens the detail screen and closes this one.
 * The owner choice lives in projectId and projectName, set either from the popup or from the
 * project selector result.
 */
package com.garleza.paymentrequest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.paymentrequest.activity.PaymentDetailActivity;
import com.garleza.paymentrequest.activity.PaymentStatisticsActivity;
import com.garleza.paymentrequest.contract.PaymentView;
import com.garleza.paymentrequest.model.bean.PaymentRequestBean;
import com.garleza.paymentrequest.presenter.AddPaymentPresenter;
import com.garleza.finance.AppResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.dialog.SignatureConfirmDialog;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 对公 收款
 */
public class GatherFragment extends BaseMvpFragment implements PaymentView, Runnable {
    @BindView(AppResources.ViewIds.take_photo_prove)
    TakePhotoView mTakePhotoViewProve;
    @BindView(AppResources.ViewIds.titleView)
    TitleView mTitleView;
    @BindView(AppResources.ViewIds.tll_title)
    TableLinearLayout mTllTitle;
    @BindView(AppResources.ViewIds.tll_part)
    TableLinearLayout mTllPart;
    @BindView(AppResources.ViewIds.tll_payer)
    TableLinearLayout mTllPayer;
    @BindView(AppResources.ViewIds.tll_money)
    TableLinearLayout mTllMoney;
    @BindView(AppResources.ViewIds.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(AppResources.ViewIds.tv_submit)
    View mTvSubmit;

    /**
     * Created in initViews over the root view; it loads the approval nodes, checks the approvers,
     * takes its own activity results and supplies the rule id and nodes at submission.
     */
    private ApproverFlowView requestHelper;

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.gather_activity_main;
    }

    @OnClick(AppResources.ViewIds.tll_part)
    void partClick() {
        // The popup is built on the first click and reused afterwards; onDestroyView dismisses it
        // and clears the field.
        if (mPartDialog == null) {
            mPartDialog = new ChoiceListPopup.Builder(activity).setTitle("\u5f52\u5c5e\u5bf9\u8c61").addStringItem("\u9879\u76ee").addStringItem("\u5176\u4ed6").setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                @Override
                public void onItemChosen(PopupWindow pop, String text, int position, boolean isFocusable) {
                    // Position 0 opens the project selector and leaves the popup open until
                    // onActivityResult dismisses it; any other item sets projectId to "0" and uses
                    // the item's own text as the project name.
                    if (position == 0) {
                        ProjectSelector.selectProject(activity, null, false, 1);
                    } else {
                        pop.dismiss();
                        projectId = "0";
                        projectName = text;
                        mTllPart.setRightText(text);
                    }
                }
            }).build();
        }
        mPartDialog.show();
    }

    private ChoiceListPopup mPartDialog;
    /**
     * Holds either the selected project's id or "0" when the non-project item was picked; it is
     * null until the user chooses.
     */
    private String projectId;
    /**
     * Becomes non-empty once an owner is chosen; submit checks this field, not projectId, to
     * decide whether a choice was made.
     */
    private String projectName;

    @OnClick(AppResources.ViewIds.tv_submit)
    void submit() {
        // Checks run in order and only the first failing one shows its message; for example, a
        // filled title with no owner stops at the owner check.
        if (TextUtils.isEmpty(mTllTitle.getRightText())) {
            showErrorInfo("\u8bf7\u8f93\u5165\u6536\u6b3e\u6807\u9898");
        } else if (TextUtils.isEmpty(projectName)) {
            showErrorInfo("\u8bf7\u9009\u62e9\u5f52\u5c5e\u5bf9\u8c61");
        } else if (TextUtils.isEmpty(mTllPayer.getRightText())) {
            showErrorInfo("\u8bf7\u8f93\u5165\u4ed8\u6b3e\u65b9");
        } else if (TextUtils.isEmpty(mTllMoney.getRightText())) {
            showErrorInfo("\u8bf7\u8f93\u5165\u6536\u6b3e\u91d1\u989d");
        } else if (NumberUtil.parseDoubleOrZero(mTllMoney.getRightText()) == 0.0) {
            showErrorInfo("\u91d1\u989d\u4e0d\u80fd\u4e3a0");
        } else if (!ViewUtils.isNotEmpty(mTakePhotoViewProve.getValue())) {
            showErrorInfo("\u8bf7\u4e0a\u4f20\u7167\u7247");
        } else if (!requestHelper.validateApprovers()) {
            SignatureConfirmDialog dialog = new SignatureConfirmDialog(activity);
            dialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
                // Runs after the user signs: the signature file path and the photo view's value
                // are uploaded together, and the outcome comes back in uploadFileSuccess.
                @Override
                public void confirm(File file) {
                    showLoading();
                    // 上传图片
                    ((AddPaymentPresenter) presenter).uploadStringFiles(false, Arrays.asList(file.getAbsolutePath()), mTakePhotoViewProve.getValue());
                }
            });
            dialog.show();
        }
    }

    @Override
    protected AddPaymentPresenter createPresenter() {
        return new AddPaymentPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = activity.getIntent();
        mTitleView.setMiddleText(intent.getStringExtra("menuName"));
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent statisticsIntent = new Intent(activity, PaymentStatisticsActivity.class);
                statisticsIntent.putExtra("menuId", 2040500);
                startActivity(statisticsIntent);
            }
        });
        // Created before the post below, so run() finds it set when it fires.
        requestHelper = new ApproverFlowView(getRootView());

        // Defers the node request to a later main-thread turn; onDestroyView removes it if the
        // view goes away first.
        MainHandler.post(this);
    }

    @Override
    public void run() {
        // Fetches approval nodes for amount 0.0 under menu id 2040500, the id used for submission.
        // The amount typed later is not used for this lookup.
        requestHelper.requestNodes(0.0, 2040500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending run() so requestNodes is not called after the view is gone.
        MainHandler.removeCallbacks(this);
        if (mPartDialog != null) {
            mPartDialog.dismiss();
            mPartDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // 1 is the last argument passed to ProjectSelector.selectProject in partClick; the
            // popup is dismissed here because choosing position 0 left it open.
            if (requestCode == 1) {
                if (mPartDialog != null) {
                    mPartDialog.dismiss();
                }
                projectName = data.getStringExtra("projectName");
                projectId = data.getStringExtra("projectId");
                mTllPart.setRightText(projectName);
            } else {
                // Any other code goes to both the photo view and the approver helper.
                mTakePhotoViewProve.setOnActivityResult(requestCode, resultCode, data);
                requestHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void uploadSuccess(Object o) {
        // Disables submit so the request cannot be sent again before the activity closes.
        mTvSubmit.setEnabled(false);
        showErrorRes(AppResources.Strings.finance_payment_upload_success);
        // The string form of the upload result is used as the record id for the detail screen
        // under menu 2040500.
        Bundle bundle = ActivityLauncher.buildDetailBundle(String.valueOf(o), 2040500, true);
        Intent intent = new Intent(activity, PaymentDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        activity.finish();
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> typeArray, List... list) {
        PaymentRequestBean bean = new PaymentRequestBean();
        bean.projectId = projectId;
        bean.projectName = projectName;
        // Relies on list[0] holding the signature upload, whose first entry is turned into a map
        // to read fileUrl, and on list[1] holding the proof files.
        bean.autoGraphImg = GsonUtils.toMap(list[0].get(0)).get("fileUrl");
        bean.payName = mTllTitle.getRightText();
        bean.payReason = mTllRemark.getRightText();
        bean.payTotal = mTllMoney.getRightText();
        bean.proveFile = list[1];
        bean.payUser = mTllPayer.getRightText();
        // The last two arguments, menu id 2040500 and pay type 2, are written into the bean by
        // submitPayment together with the company and org data.
        Intent intent = activity.getIntent();
        ((AddPaymentPresenter) presenter).submitPayment(bean, requestHelper, intent.getStringExtra("menuName"), 2040500, 2);
    }

    @Override
    public void uploadError() {

    }
}
