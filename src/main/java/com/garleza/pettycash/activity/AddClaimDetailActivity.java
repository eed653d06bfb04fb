/*
 * Collects one petty-cash claim line item (a consumption type, an optional invoice code, an
 * amount, an invoice count, a remark and photos) and hands it to a ConsumeTypePresenter for
 * upload. initViews reads the "type" and "ID" extras, wires the count buttons and asks the
 * presenter for consumption types, which come back through setConsumeType. The chosen type arrives
 * as an ExpensePayTypeBean posted on the event bus and handled by onEventConsumType. submitData
 * validates the fields, serializes a ClaimSubmitBean to JSON and uploads it with the claim id and
 * photo paths. The event bus registration made in initViews is undone in onDestroy.
 */
package com.garleza.pettycash.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.dialog.ConsumeTypeDialog;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.finance.AppResources;
import com.garleza.finance.AppResources.ViewIds;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.pettycash.contract.ConsumeTypeContract;
import com.garleza.pettycash.model.bean.ClaimSubmitBean;
import com.garleza.pettycash.presenter.ConsumeTypePresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddClaimDetailActivity extends BaseLoadActivity implements ConsumeTypeContract.ConsumeTypeView {
    @BindView(ViewIds.tll_consume_type)
    TableLinearLayout mTllConsumeType;

    @BindView(ViewIds.tll_invoice_code)
    TableLinearLayout mTllInvoiceCode;

    @BindView(ViewIds.tll_balance)
    TableLinearLayout mTllBalance;

    @BindView(ViewIds.tpv_upload_img)
    TakePhotoView mTpvUploadImg;

    @BindView(ViewIds.tv_invoice_num)
    TextView mTvInvoiceNum;

    @BindView(ViewIds.tv_submit)
    TextView mTvSubmit;

    @BindView(ViewIds.titleView)
    TitleView mTitleView;

    @BindView(ViewIds.tll_remark)
    TableLinearLayout mTllRemark;

    /**
     * Stays null until the presenter calls setConsumeType; the type dialog is built from whatever
     * this holds at the moment of the tap.
     */
    private ArrayList<ReimburseInitBean.ExpensePayTypeBean> consumeTypes;
    /**
     * Null until a type event arrives, and submitData refuses to build a bean while it is null.
     */
    private ReimburseInitBean.ExpensePayTypeBean selectedConsumeType;

    private String claimId;

    private String invoiceNumFormat;

    /**
     * Taken from the "type" extra, false when absent. It picks the title, the success toast,
     * whether an invoice code is required, and invoiceType 1 or 2 in the submitted bean.
     */
    private boolean paperInvoice;

    /**
     * Kept between 1 and 99 by subtractInvoiceCount and addInvoiceCount, and sent as billCount.
     */
    private int invoiceCount = 1;

    @Override
    public void uploadSuccess() {
        // Disabling submit stops repeated uploads of the same item; closing the screen is left to
        // the presenter's finishActivity callback.
        mTvSubmit.setEnabled(false);
        // The caller launched this screen through startActivityForResult, so it receives RESULT_OK
        // with its own request code.
        setResult(Activity.RESULT_OK);
        showToast(paperInvoice ? AppResources.Strings.finance_pc_your_new_invoice_submitted : AppResources.Strings.finance_pc_your_new_electronic_invoice_submitted);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    protected ConsumeTypePresenter createPresenter() {
        return new ConsumeTypePresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText(AppResources.Strings.ui_save);

        mTllBalance.setNumberInputFilter();
        // Must happen before the type dialog can post a selection, and is paired with unregister
        // in onDestroy.
        EventBusUtil.register(this);
        Intent intent = getIntent();
        paperInvoice = intent.getBooleanExtra("type", false);
        mTitleView.setMiddleText(paperInvoice ? "新增纸质票据" : "新增电子发票");
        claimId = intent.getStringExtra("ID");
        invoiceNumFormat = StringUtils.getStringRes(AppResources.Strings.finance_invoice_num);

        // Only electronic invoices show the invoice code row, matching the code check in
        // submitData.
        if (!paperInvoice) {
            mTllInvoiceCode.setVisibility(View.VISIBLE);
        }

        mTpvUploadImg.setTitleText(AppResources.color.ui_black_3f, 10);
        // Picker results come back through onActivityResult under this request code and are
        // forwarded to the photo view.
        mTpvUploadImg.setRequestCode(1);

        findViewById(ViewIds.tv_subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtractInvoiceCount();
            }
        });
        findViewById(ViewIds.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInvoiceCount();
            }
        });

        ((ConsumeTypePresenter) presenter).loadConsumeType();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.finance_pc_activity_add_invoice_info;
    }

    /**
     * type true opens the paper invoice form and false the electronic one; requestCode is what the
     * caller's onActivityResult sees with RESULT_OK.
     */
    public static void startActivity(Activity activity, String id, boolean type, int requestCode) {
        Intent intent = new Intent(activity, AddClaimDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The pre-decrement keeps the count at least 1: at 2 a tap shows 1, and at 1 taps do nothing.
     */
    void subtractInvoiceCount() {
        if (invoiceCount != 1) {
            mTvInvoiceNum.setText(String.format(invoiceNumFormat, --invoiceCount));
        }
    }

    /**
     * At 99 a tap raises the count to 100, the clamp returns it to 99, and the label is redrawn
     * with 99.
     */
    void addInvoiceCount() {
        invoiceCount++;
        if (invoiceCount >= 99) invoiceCount = 99;
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, invoiceCount));
    }

    /**
     * Delivered on the main thread, so the row text can be set directly; the bean is kept for
     * submitData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventConsumType(ReimburseInitBean.ExpensePayTypeBean consumeTypeBean) {
        selectedConsumeType = consumeTypeBean;
        mTllConsumeType.setRightText(consumeTypeBean.getDictItemName());
    }

    @OnClick(ViewIds.tll_consume_type)
    void consumeType() {
        ConsumeTypeDialog.newInstance(consumeTypes).show(getFragmentManager(), "");
    }

    @OnClick(ViewIds.tv_submit)
    void submitData() {
        String invoiceCode = ViewUtils.getTrimmedText(mTllInvoiceCode.getRightView());
        String amount = ViewUtils.getTrimmedText(mTllBalance.getRightView());
        String remark = mTllRemark.getRightText();
        if (selectedConsumeType == null) {
            showErrorInfo("请选择消费分类");
            return;
        }
        if (!paperInvoice) {
            if (TextUtils.isEmpty(invoiceCode)) {
                showErrorInfo("请输入发票号码");
                return;
            }
        }
        if (TextUtils.isEmpty(amount)) {
            showErrorInfo("请输入金额");
            return;
        }
        if (Double.parseDouble(amount) == 0d) {
            showErrorInfo("金额不能为0");
            return;
        }
        List<String> picList = mTpvUploadImg.getValue();
        if (picList == null || picList.isEmpty()) {
            showErrorInfo("请上传报销照片");
            return;
        }

        ClaimSubmitBean bean = new ClaimSubmitBean();
        // The type's display name goes into feeSubName and its value into feeType. For a paper
        // invoice, invoiceCode holds whatever trimmed text the hidden row has.
        bean.feeSubName = selectedConsumeType.getDictItemName();
        bean.feeSubTotal = amount;
        bean.billCount = invoiceCount;
        bean.feeReason = remark;
        bean.invoiceCode = invoiceCode;
        bean.feeType = selectedConsumeType.getDictItemValue();
        // 1 = paper invoice, 2 = electronic invoice
        bean.invoiceType = paperInvoice ? 1 : 2;

        ((ConsumeTypePresenter) presenter).uploadConsumeFiles(GsonUtils.toJson(bean), claimId, picList);
    }

    @Override
    public void setConsumeType(ArrayList<ReimburseInitBean.ExpensePayTypeBean> list) {
        // Only caches the list; nothing is shown until the user opens the type dialog.
        consumeTypes = list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets TakePhotoView pick up results from its own picker request.
        mTpvUploadImg.setOnActivityResult(requestCode, resultCode, data);
    }
}
