/*
 * Screen for adding one expense record: the user picks a category, enters an amount and a remark,
 * sets an invoice count and attaches photos. Saving runs in two stages through AddRecordPresenter.
 * The photos are uploaded first; then uploadFileSuccess builds an ExpenseRecord from the form plus
 * the returned attachment list and submits it, and uploadSuccess closes the activity with
 * RESULT_OK. The category list is fetched from the server only on the first category click, and
 * later clicks reuse the cached pay types and popup.
 */
package com.garleza.smallforecast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.finance.AppResources;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.model.util.StringUtils;
import com.garleza.smallforecast.bean.ExpenseRecord;
import com.garleza.smallforecast.contract.AddRecordContract;
import com.garleza.smallforecast.presenter.AddRecordPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.popup.ChoiceListPopup;

import java.util.ArrayList;
import java.util.List;

public class SmallAddRecordFragment extends BaseMvpFragment implements AddRecordContract.AddRecordView {

    @BindView(AppResources.ViewIds.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(AppResources.ViewIds.tll_money)
    TableLinearLayout mTllMoney;
    @BindView(AppResources.ViewIds.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(AppResources.ViewIds.tv_invoice_num)
    TextView mTvInvoiceNum;
    @BindView(AppResources.ViewIds.tpv_paper_entity_upload)
    TakePhotoView mTpvPaperEntityUpload;
    @BindView(AppResources.ViewIds.tv_submit)
    TextView mTvSubmit;
    @BindView(AppResources.ViewIds.tv_subtract)
    TextView subtract;
    @BindView(AppResources.ViewIds.tv_add)
    TextView add;
    /**
     * Number of invoices, kept between 1 and 99 by the plus and minus buttons.
     */
    private int invoiceCount = 1;
    /**
     * Format string with one integer slot, loaded in initViews; it must be set before the counter
     * buttons are clicked.
     */
    private String invoiceFormat;
    /**
     * Null until the setup data arrives. Its order matches the popup items, so a chosen position
     * indexes straight into it.
     */
    private ArrayList<ReimburseInitBean.ExpensePayTypeBean> payTypes;
    private ChoiceListPopup categoryDialog;
    /**
     * Dictionary value of the chosen category, sent as expenseType; it stays null until a category
     * is picked.
     */
    private String categoryId;

    @Override
    protected AddRecordPresenter createPresenter() {
        return new AddRecordPresenter();
    }

    @Override
    protected void initViews() {
        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtractInvoice();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addInvoice();
            }
        });
        invoiceFormat = StringUtils.getStringRes(AppResources.string.finance_invoice_num);
        mTvSubmit.setText(AppResources.string.ui_save);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.small_fragment_add_record;
    }

    @OnClick(AppResources.ViewIds.tv_submit)
    void submitClick() {
        // The checks run in order and stop at the first failure: a category is chosen, an amount
        // is present, the amount is not zero (so "0" or "0.00" is rejected), and at least one
        // photo is attached.
        if (TextUtils.isEmpty(mTllCategory.getRightText())) {
            showErrorInfo("请选择报销类别");
        } else {
            String money = mTllMoney.getRightText();
            if (TextUtils.isEmpty(money)) {
                showErrorInfo("请输入报销金额");
            } else {
                if (NumberUtil.parseDoubleOrZero(money) == 0) {
                    showErrorInfo("金额不能为0");
                } else {
                    if (mTpvPaperEntityUpload.getValue().size() == 0) {
                        showErrorInfo("请上传票据照片");
                    } else {
                        // Loading stays up across both the upload and the submit. Only the photos
                        // are sent here; the record follows in uploadFileSuccess.
                        showLoading();
                        ((AddRecordPresenter) presenter).uploadStringFiles(false, mTpvPaperEntityUpload.getValue());
                    }
                }
            }
        }
    }

    /**
     * add invoice count
     */
    void addInvoice() {
        // Example: at 98 a click gives 99; at 99 it becomes 100 and is clamped back to 99, so the
        // label keeps showing 99.
        invoiceCount++;
        if (invoiceCount >= 99) {
            invoiceCount = 99;
        }
        mTvInvoiceNum.setText(String.format(invoiceFormat, invoiceCount));
    }

    /**
     * subtract invoice count
     */
    void subtractInvoice() {
        // At 1 nothing happens, so the count never drops below 1; at 2 the pre-decrement shows 1.
        if (invoiceCount != 1) {
            mTvInvoiceNum.setText(String.format(invoiceFormat, --invoiceCount));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the photo view so it can take in the pictures chosen
        // there.
        mTpvPaperEntityUpload.setOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess() {
        // Reached after submitRecord succeeds; the activity closes with RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> map, List... array) {
        // The form is read when the upload completes, so edits made while the photos upload are
        // included.
        ExpenseRecord record = new ExpenseRecord();
        record.billCount = invoiceCount;
        record.expenseMoney = mTllMoney.getRightText();
        record.expenseTypeName = mTllCategory.getRightText();
        record.expenseType = categoryId;
        record.expenseReason = mTllRemark.getRightText();
        // Only the first uploaded list becomes the attachments; with no lists, attachList stays
        // null.
        if (null != array && array.length != 0) {
            record.attachList = array[0];
        }
        ((AddRecordPresenter) presenter).submitRecord(record);
    }

    @Override
    public void uploadError() {

    }

    @OnClick(AppResources.ViewIds.tll_category)
    void categoryClick() {
        // The first click fetches the setup data, whose callback opens the popup; later clicks
        // open it directly.
        if (payTypes == null) {
            ((AddRecordPresenter) presenter).loadReimburseInit();
        } else {
            showCategoryDialog();
        }
    }

    @Override
    public void showReimburseInit(ReimburseInitBean bean) {
        payTypes = bean.expensePayTypes;
        showCategoryDialog();
    }

    /**
     * 展示报销类别弹窗
     */
    private void showCategoryDialog() {
        if (payTypes != null) {
            // The popup is built once from payTypes and then reused; it is rebuilt only after
            // onDestroyView clears it.
            if (categoryDialog == null) {
                ChoiceListPopup.Builder builder = new ChoiceListPopup.Builder(activity);
                for (ReimburseInitBean.ExpensePayTypeBean item : payTypes) {
                    builder.addStringItem(item.getDictItemName());
                }
                builder.setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                    @Override
                    public void onItemChosen(PopupWindow popupWindow, String s, int position, boolean isSelect) {
                        popupWindow.dismiss();
                        mTllCategory.setRightText(s);
                        // The position maps into payTypes because the items were added in the same
                        // order.
                        categoryId = payTypes.get(position).getDictItemValue();
                    }
                });
                builder.setTitle("报销类别");
                categoryDialog = builder.build();
            }
            categoryDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing keeps the popup from outliving its view; nulling it makes the next view build
        // a fresh one.
        if (categoryDialog != null) {
            categoryDialog.dismiss();
            categoryDialog = null;
        }
    }
}
