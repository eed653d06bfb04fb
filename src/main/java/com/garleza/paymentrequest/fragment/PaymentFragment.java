/*
 * Runs a payment-request form: the user enters title, total, payment date and remark, and picks a
 * payee, an attribution target and a supplier. Those pickers are other screens whose results come
 * back through onActivityResult and are stored in the string fields that submitClick checks.
 * Submitting validates the form, asks for a signature, then hands the signature file and both
 * photo lists to the presenter for upload. uploadFileSuccess builds a PaymentRequestBean from the
 * form and the uploaded file lists and submits it with the approver flow. uploadSuccess then opens
 * the detail screen and closes this one.
 */
package com.garleza.paymentrequest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.finance.AppResources;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.payee.PayeeListBean;
import com.garleza.payee.PayeeNavigator;
import com.garleza.paymentrequest.contract.PaymentView;
import com.garleza.paymentrequest.activity.PaymentDetailActivity;
import com.garleza.paymentrequest.activity.PaymentStatisticsActivity;
import com.garleza.paymentrequest.activity.PaymentSupplierListActivity;
import com.garleza.paymentrequest.bean.PaymentSupplierBean;
import com.garleza.paymentrequest.model.bean.PaymentRequestBean;
import com.garleza.paymentrequest.presenter.AddPaymentPresenter;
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
 * Implements Runnable so it can post itself to the main handler; run loads the approval nodes
 * after initViews has built approveHelper.
 */
public class PaymentFragment extends BaseMvpFragment<AddPaymentPresenter> implements PaymentView, Runnable {

    @BindView(AppResources.ViewIds.titleView)
    TitleView mTitleView;
    @BindView(AppResources.ViewIds.tll_title)
    TableLinearLayout mTllTitle;
    @BindView(AppResources.ViewIds.tll_total)
    TableLinearLayout mTllTotal;
    @BindView(AppResources.ViewIds.tll_payment_time)
    TableLinearLayout mTllPaymentTime;
    @BindView(AppResources.ViewIds.tll_payee)
    TableLinearLayout mTllPayee;
    @BindView(AppResources.ViewIds.tll_supplier)
    TableLinearLayout mTllSupplier;
    @BindView(AppResources.ViewIds.tv_submit)
    View mTvSubmit;
    @BindView(AppResources.ViewIds.tll_part)
    TableLinearLayout mTllPart;
    @BindView(AppResources.ViewIds.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(AppResources.ViewIds.take_photo_prove)
    TakePhotoView mTpvProve;
    @BindView(AppResources.ViewIds.take_photo_picture)
    TakePhotoView mTpvPicture;

    /**
     * Created in initViews and released and nulled in onDestroyView; used to check approvers, to
     * receive results and in the final submission.
     */
    private ApproverFlowView approveHelper;//审批流
    /**
     * Filled from picker results. payeeId becomes "0" when the payee screen returns nothing, and
     * partId becomes "0" when the second part entry is chosen.
     */
    private String payeeId, partId, partName, supplierId, supplierName;//收款人ID
    /**
     * Set to 5 for the first supplier entry; otherwise it is the chosen popup position, 1 to 4. It
     * is sent with the request.
     */
    private int supplierType;
    /**
     * Each popup is built on first click and reused after that. It is dismissed in
     * onActivityResult once its picker returns, and released in onDestroyView.
     */
    private ChoiceListPopup partPopup, supplierPopup;

    @OnClick(AppResources.ViewIds.tll_payee)
    void selectPayeeClick() {
        // Request code 3 matches the branch in onActivityResult that reads the payee result.
        PayeeNavigator.startPayeeList(activity, payeeId, 3);
    }

    private final int stepOne = 1, stepTwo = 2, stepThree = 3, stepFour = 4;

    @OnClick(AppResources.ViewIds.tll_supplier)
    void selecSuppliertClick() {
        if (supplierPopup == null){
            supplierPopup = new ChoiceListPopup.Builder(activity)
                    .setTitle("选择供应商类型")
                    .addItem("库外供应商")
                    .addItem("人工供应商")
                    .addItem("机械供应商")
                    .addItem("材料供应商")
                    .addItem("其他供应商")
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popup, String item, int position, boolean checked) {
                            // The first entry is filled in directly, without a list screen, so the
                            // popup closes here and the supplier summary is hidden because there
                            // is no bean.
                            if(position == 0){
                                popup.dismiss();
                                supplierType = 5;
                                supplierId = "49";
                                supplierName = "库外供应商";
                                mTllSupplier.setRightText(supplierName);
                                showSupplierInfo(null);
                            } else{
                                // The popup stays open while the list screen runs; it is closed
                                // when the result with code 55 arrives.
                                supplierType = position;
                                PaymentSupplierListActivity.startActivityForResult(activity, supplierId,
                                        supplierType, 55);
                            }
                        }
                    })
                    .build();
        }
        supplierPopup.show();
    }

    @OnClick(AppResources.ViewIds.tv_submit)
    void submitClick() {
        // The checks run in a fixed order and stop at the first failure, so only one message shows
        // per tap.
        if (TextUtils.isEmpty(mTllTitle.getRightText())) {
            showErrorRes(AppResources.string.finance_payment_title_warning);
            return;
        }

        String total = mTllTotal.getRightText();
        if (TextUtils.isEmpty(total)) {
            showErrorRes(AppResources.string.finance_payment_total_warning);
            return;
        }

        if (TextUtils.isEmpty(partName)) {
            showErrorInfo("请选择归属对象");
            return;
        }

        if (TextUtils.isEmpty(supplierId)) {
            showErrorInfo("请选择供应商");
            return;
        }

        // The parse runs only after the empty check, so an empty string never reaches it. For
        // example, "0.00" parses to 0.0 and is rejected.
        if (Double.parseDouble(total) == 0) {
            showErrorInfo("总额不能为0");
            return;
        }

        if (TextUtils.isEmpty(mTllPaymentTime.getRightText())) {
            showErrorRes(AppResources.string.finance_payment_date_warning);
            return;
        }

        if (TextUtils.isEmpty(mTllPayee.getRightText())) {
            showErrorRes(AppResources.string.finance_payee_warning);
            return;
        }

        // Proof photos are required; the picture view is not checked, so pictures are optional.
        if (!ViewUtils.isNotEmpty(mTpvProve.getValue())) {
            showErrorRes(AppResources.string.finance_payment_prove_warning);
            return;
        }

        // A true result is treated as missing approvers and stops the submit.
        if (approveHelper.validateApprovers()) {
            showErrorRes(AppResources.string.workflow_please_select_approve);
            return;
        }

        SignatureConfirmDialog dialog = new SignatureConfirmDialog(activity);
        dialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
            @Override
            public void confirm(File signature) {
                showLoading();
                // The signature path goes first, then the proof and picture lists; the presenter
                // reports back through uploadFileSuccess.
                presenter.uploadStringFiles(false, Arrays.asList(signature.getAbsolutePath()),
                        mTpvProve.getValue(), mTpvPicture.getValue());
            }
        });
        dialog.show();
    }

    @Override
    protected void initViews() {
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PaymentStatisticsActivity.class);
                // Uses the same fixed menu id that run and uploadSuccess pass on.
                intent.putExtra("menuId", 2040300);
                startActivity(intent);
            }
        });
        // The proof view uses request codes 1 and 2, which reach it through the final branch of
        // onActivityResult.
        mTpvProve.setRequestCode(1, 2);
        mTllTotal.setNumberInputFilter();
        // Created before the post below, so run always finds it non-null unless the view was
        // destroyed first.
        approveHelper = new ApproverFlowView(getRootView());
        //在run()中加载审批节点
        MainHandler.post(this);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.finance_p_activity_payment_request;
    }

    @Override
    protected AddPaymentPresenter createPresenter() {
        return new AddPaymentPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the fields keep their earlier values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                PayeeListBean info = PayeeNavigator.getPayeeResult(data);
                if (info != null) {
                    payeeId = info.id;
                    String[] array = ViewUtils.getStringArray2(AppResources.array.finance_tab_payee);
                    // The label is the payee name followed by the tab name at info.tabIndex in the
                    // payee tab array, in full-width brackets.
                    mTllPayee.setRightText(info.name + "（" + array[info.tabIndex] + "）");
                } else {
                    payeeId = "0";
                    mTllPayee.setRightText("");
                }
            } else if (requestCode == 4) {
                // The project selector was started from part popup item 0 while the popup stayed
                // open, so it is closed here.
                if (partPopup != null){
                    partPopup.dismiss();
                }
                partName = data.getStringExtra("projectName");
                partId = data.getStringExtra("projectId");
                mTllPart.setRightText(partName);
            } else if (requestCode == 55){
                if (supplierPopup != null){
                    supplierPopup.dismiss();
                }
                // The supplier list returns its id and name under the projectId and projectName
                // extras, and the summary bean under "bean".
                supplierId = data.getStringExtra("projectId");
                supplierName = data.getStringExtra("projectName");
                showSupplierInfo((PaymentSupplierBean) data.getSerializableExtra("bean"));
                mTllSupplier.setRightText(supplierName);
            } else {
                // Any other code, including the proof view's 1 and 2, is passed to both photo
                // views and to the approver flow.
                mTpvProve.setOnActivityResult(requestCode, resultCode, data);
                mTpvPicture.setOnActivityResult(requestCode, resultCode, data);
                approveHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void showSupplierInfo(PaymentSupplierBean info){
        LinearLayout llSupplierInfo = findViewByIdTyped(AppResources.ViewIds.ll_supplier_info);
        // A null bean, as from the first supplier entry, hides the summary panel.
        if (info == null) {
            llSupplierInfo.setVisibility(View.GONE);
        } else {
            llSupplierInfo.setVisibility(View.VISIBLE);

            TextView tvCostMoney = findViewByIdTyped(AppResources.ViewIds.tv_cost_money);
            TextView tvPayTotal = findViewByIdTyped(AppResources.ViewIds.tv_pay_total);
            TextView tvBalanceMoney = findViewByIdTyped(AppResources.ViewIds.tv_balance_money);
            tvCostMoney.setText(NumberUtil.formatCurrency(info.costMoney));//累计到场金额（元）
            tvPayTotal.setText(NumberUtil.formatCurrency(info.payTotal));//累计支付金额（元）
            // The balance uses formatYuan, while the two totals above use formatCurrency.
            tvBalanceMoney.setText(NumberUtil.formatYuan(info.balanceMoney));//剩余可付（元）
        }
    }

    @Override
    public void run() {
        // Runs from the post in initViews, with 0 and the same menu id used elsewhere in this
        // class.
        approveHelper.requestNodes(0, 2040300);
    }

    @Override
    public void onDestroyView() {
        // The pending run is removed before approveHelper is nulled; otherwise a late run would
        // call requestNodes on null.
        MainHandler.removeCallbacks(this);
        if (approveHelper != null) {
            approveHelper.release();
            approveHelper = null;
        }
        if (partPopup != null){
            partPopup.dismiss();
            partPopup = null;
        }
        if (supplierPopup != null){
            supplierPopup.dismiss();
            supplierPopup = null;
        }
        super.onDestroyView();
    }

    @Override
    public void uploadSuccess(Object id) {
        // Disabling submit keeps further taps from submitting again while the host activity
        // finishes.
        mTvSubmit.setEnabled(false);
        showErrorRes(AppResources.string.finance_payment_upload_success);
        // The returned id is turned into a string for the detail bundle, with type 1 added. The
        // host activity is then finished, so going back does not reopen the submitted form.
        Bundle bundle = ActivityLauncher.buildDetailBundle(String.valueOf(id), 2040300, true);
        bundle.putInt("type", 1);
        Intent intent = new Intent(activity, PaymentDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        activity.finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> array, List... files) {
        // The form fields are read at the moment the upload completes, not when submit was tapped.
        PaymentRequestBean planContent = new PaymentRequestBean();
        planContent.projectId = partId;
        planContent.projectName = partName;
        planContent.payDay = mTllPaymentTime.getRightText();
        planContent.payeeAccountId = payeeId;
        planContent.payName = mTllTitle.getRightText();
        planContent.payReason = mTllRemark.getRightText();
        planContent.payTotal = mTllTotal.getRightText();
        // The proof list defaults to files[1]; the loop replaces it if the array maps a position
        // to kind 1.
        planContent.proveFile = files[1];
        planContent.supplierId = supplierId;
        planContent.supplierName = supplierName;
        planContent.supplierType = supplierType;
        Intent intent = activity.getIntent();
        // The array maps each position i of files to a kind: 0 for the signature, 1 for proof and
        // 2 for pictures. Other kinds are skipped.
        for (int i = 0; i < array.size(); i++) {
            Integer key = array.get(i);
            List value = files[i];
            switch (key){
                case 0://签名
                    // Only the first signature entry is used: it is turned into a map and its
                    // fileUrl value is kept.
                    planContent.autoGraphImg = GsonUtils.toMap(value.get(0)).get("fileUrl");
                    break;
                case 1://凭证
                    planContent.proveFile = value;
                    break;
                case 2://图片
                    planContent.entityFile = value;
                    break;
                default:
                    break;
            }
        }
        // The menu name comes from the host activity's launch intent.
        presenter.submitPayment(planContent, approveHelper, intent.getStringExtra("menuName"), 2040300, 1);
    }

    @OnClick(AppResources.ViewIds.tll_part)
    void partClick() {
        if (partPopup == null){
            partPopup = new ChoiceListPopup.Builder(activity)
                    .setTitle("归属对象")
                    .addItem("项目")
                    .addItem("其他")
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popup, String item, int position, boolean checked) {
                            // Item 0 opens the project selector with request code 4 and leaves the
                            // popup open. Any other item stores partId "0" and uses the item text
                            // as the name.
                            if(position == 0){
                                ProjectSelector.selectProject(activity, null, partId, true, 4);
                            } else{
                                popup.dismiss();
                                partId = "0";
                                partName = item;
                                mTllPart.setRightText(item);
                            }
                        }
                    })
                    .build();
        }
        partPopup.show();
    }
}
