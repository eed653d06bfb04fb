/*
 * Displays the payment details of a cost application: payee account, photos of the goods, bill
 * photos, amount and bill count. The data comes from one of two intent extras, an
 * expense-reimbursement bean under "ID" or a project-payment bean under "program_detail_bean".
 * Each one that is present is rendered by its own method into the same views. The description text
 * is shown read-only.
 */
package com.garleza.cost.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.cost.bean.McCostExpensePayBean;
import com.garleza.cost.bean.ProgramChargeDetailBean;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class ApplyWayDetailActivity extends BaseActivity {

    @BindView(R.id.tll_apply_account)
    TableLinearLayout mTllApplyAccount;
    @BindView(R.id.tll_m_bill_account)
    TableLinearLayout mTllBillAccount;
    @BindView(R.id.gv_entity_photo)
    ExpandGridView mGridViewEntityPhoto;
    @BindView(R.id.gv_bill_upload)
    ExpandGridView mGridViewBillUpload;
    @BindView(R.id.tll_rbt_instruct)
    TableLinearLayout mTllInstruction;
    @BindView(R.id.tv_payment_term)
    TextView mTvPaymentWay;
    /**
     * Read when the activity object is created. Only the first entry is used, as the label after
     * the payee name for account type 1.
     */
    String[] payeeTabs = ViewUtils.getStringArray2(CostResources.ArrayResource.payee_tab);

    McCostExpensePayBean expensePayBean;
    ProgramChargeDetailBean programDetailBean;

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_base_activity_apply_way_detail;
    }

    @Override
    protected void initViews() {
        // Disabling the right view keeps the description row display-only.
        mTllInstruction.getRightView().setEnabled(false);

        Intent intent = getIntent();
        if (intent.hasExtra("ID"))
            expensePayBean = getIntent().getParcelableExtra("ID");//费用报销
        if (intent.hasExtra("program_detail_bean"))
            programDetailBean = getIntent().getParcelableExtra("program_detail_bean");//项目款
        String descriptionDetail = getIntent().getStringExtra("description_detail");//说明
        if (!TextUtils.isEmpty(descriptionDetail)) {
            mTllInstruction.setRightText(descriptionDetail);
        }
        // If both extras are present, showProgramDetail runs last and its values overwrite those
        // of the expense bean.
        if (expensePayBean != null) showExpensePay();
        if (programDetailBean != null) showProgramDetail();
    }

    private void showExpensePay() {
        // oaReceiveAccount must be non-null, since its fields are read straight away.
        McCostExpensePayBean.OaReceiveAccountBean oaReceiveAccount = expensePayBean.oaReceiveAccount;
        // Type 1 shows one line such as "name（first tab label）". Any other type shows name,
        // account number, bank and branch on separate lines.
        if (oaReceiveAccount.receiveType == 1) {
            mTvPaymentWay.setText(String.format("%s（%s）", oaReceiveAccount.receiveUserName, payeeTabs[0]));
        } else {
            // Each separator is a blank line whose text is sized to 8dp, so the gaps between the
            // four lines stay small whatever the text size.
            CharSequence text = new StyledTextBuilder(oaReceiveAccount.receiveUserName)
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F)))
                    .append(oaReceiveAccount.accountNumber)
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F)))
                    .append(oaReceiveAccount.bankName)
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F)))
                    .append(oaReceiveAccount.subBankName);
            mTvPaymentWay.setText(text);
        }

        //实物图片
        mGridViewEntityPhoto.setAdapter(new ImagePreviewAdapter(this, expensePayBean.materialPracticalImg));
        //账单图片
        mGridViewBillUpload.setAdapter(new ImagePreviewAdapter(this, expensePayBean.materialBillImg));

        // The amount goes through formatCurrencyValue, and the bill count gets the unit 张
        // appended, so 3 becomes "3张".
        mTllApplyAccount.setRightText(NumberUtil.formatCurrencyValue(expensePayBean.feeTotal));
        mTllBillAccount.setRightText(expensePayBean.billCount + "张");
    }

    private void showProgramDetail() {
        ProgramChargeDetailBean.TpayAccountBean tpayAccount = programDetailBean.tpayAccount;
        // Follows the same layout rules as showExpensePay, but keyed on accountType instead of
        // receiveType.
        if (tpayAccount.accountType == 1) {
            mTvPaymentWay.setText(String.format("%s（%s）", tpayAccount.accountName,payeeTabs[0]));
        } else {
            CharSequence text = new StyledTextBuilder(tpayAccount.accountName)
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F)))
                    .append(tpayAccount.accountNumber)
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F)))
                    .append(tpayAccount.bankName)
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F)))
                    .append(tpayAccount.subBankName);
            mTvPaymentWay.setText(text);
        }
        // The bean holds plain URL strings, so each one is wrapped in a FileBean for the preview
        // adapter. A null objAttach or tickAttach list would throw in the loop.
        List<FileBean> entityPhotos = new ArrayList<>();
        for (String entityPhoto : programDetailBean.objAttach) {
            FileBean bean = new FileBean();
            bean.setFileUrl(entityPhoto);
            entityPhotos.add(bean);
        }
        List<FileBean> billPhotos = new ArrayList<>();
        for (String billPhoto : programDetailBean.tickAttach) {
            FileBean bean = new FileBean();
            bean.setFileUrl(billPhoto);
            billPhotos.add(bean);
        }
        //实物图片
        mGridViewEntityPhoto.setAdapter(new ImagePreviewAdapter(this, entityPhotos));
        //账单图片
        mGridViewBillUpload.setAdapter(new ImagePreviewAdapter(this, billPhotos));

        mTllApplyAccount.setRightText(NumberUtil.formatCurrencyValue(programDetailBean.feeTotal));
        mTllBillAccount.setRightText(programDetailBean.billCount + "张");
    }
}
