package com.garleza.materials.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.materials.model.bean.ChargeInvoiceUploadBean;
import com.garleza.materials.model.bean.MaterialInvoiceUploadBean;
import com.garleza.materials.model.bean.PersonMachineFeeDetailBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报销明细（发票）查看：明细行的内容按新增发票信息（AddInvoiceInfoActivity）为该类明细所起的名称列出，票据照片和实物照片显示为图片
 */
public class InvoiceInfoActivity extends BaseActivity {

    private LinearLayout content;

    public static void startActivity(Activity activity, Object detail, int menuId, String id) {
        Intent intent = new Intent(activity, InvoiceInfoActivity.class);
        intent.putExtra("bean", (Serializable) detail);
        intent.putExtra("menuId", menuId);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_invoice_info;
    }

    @Override
    protected void initViews() {
        TitleView titleView = (TitleView) findViewById(CostResources.CostIdResource.titleView);
        titleView.setMiddleText("明细详情");
        content = (LinearLayout) findViewById(CostResources.CostIdResource.ll_content);
        Object detail = getIntent().getSerializableExtra("bean");
        if (detail instanceof MaterialInvoiceUploadBean) {
            MaterialInvoiceUploadBean bean = (MaterialInvoiceUploadBean) detail;
            addRow(getString(R.string.cost_material_name), bean.materialName);
            addRow(getString(R.string.cost_material_type), bean.materialTypeName);
            addRow(getString(R.string.cost_supplier), bean.supplierName);
            showInvoice(bean.invoiceType, bean.invoiceCode, bean.billCount, bean.feeTotal, bean.materialBillImg, bean.materialPracticalImg);
        } else if (detail instanceof PersonMachineFeeDetailBean) {
            PersonMachineFeeDetailBean bean = (PersonMachineFeeDetailBean) detail;
            addRow(getString(R.string.cost_title), bean.feeTitle);
            // 人工费（3020111）有人工类型，机械费有机械名称
            if (getIntent().getIntExtra("menuId", 0) == 3020111) {
                addRow("人工类型", bean.feeTypeName);
                addRow("人工供应商", bean.supplierName);
            } else {
                addRow("机械名称", bean.feeName);
                addRow("机械供应商", bean.supplierName);
            }
            showInvoice(bean.invoiceType, bean.invoiceCode, bean.billCount, bean.reimburseFee, bean.materialBillImg, bean.materialPracticalImg);
        } else if (detail instanceof ChargeInvoiceUploadBean) {
            ChargeInvoiceUploadBean bean = (ChargeInvoiceUploadBean) detail;
            addRow(getString(R.string.cost_fee_name), bean.feeName);
            addRow(getString(R.string.cost_c_charge_type), bean.feeTypeName);
            showInvoice(bean.invoiceType, bean.invoiceCode, bean.billCount, bean.feeTotal, bean.tickAttachList, bean.practicalAttachList);
        }
    }

    /** 各类明细共有的发票类型、号码、张数、报销金额，及票据照片、实物照片 */
    private void showInvoice(int invoiceType, String invoiceCode, int billCount, String amount, Object billImg, Object practicalImg) {
        addRow("发票类型", invoiceType == 1 ? "纸质发票" : "电子发票");
        if (!TextUtils.isEmpty(invoiceCode)) {
            addRow(getString(R.string.cost_invoice_code), invoiceCode);
        }
        addRow(getString(R.string.cost_bill_count), billCount + "张");
        addRow(getString(R.string.cost_reimburse_money), NumberUtil.formatCurrency(amount));
        ((ExpandGridView) findViewById(CostResources.CostIdResource.gv_bill_upload)).setAdapter(new ImagePreviewAdapter(this, files(billImg)));
        ((ExpandGridView) findViewById(CostResources.CostIdResource.gv_entity_photo)).setAdapter(new ImagePreviewAdapter(this, files(practicalImg)));
    }

    private void addRow(String label, String value) {
        TableLinearLayout row = new TableLinearLayout(this);
        row.setLeftText(label);
        row.setRightText(value);
        content.addView(row);
    }

    /** 上传后的照片（fileUrl 等）列表 */
    private static List<FileBean> files(Object photos) {
        return photos == null ? new ArrayList<FileBean>() : GsonUtils.parseList(photos, FileBean.class);
    }
}
