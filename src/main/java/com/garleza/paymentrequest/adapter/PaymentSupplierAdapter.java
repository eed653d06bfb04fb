/*
 * Binds one supplier row with its name, current output value, amount paid and remaining payable
 * balance. The check icon is shown only on the row whose supplier id equals the id given at
 * construction.
 */
package com.garleza.paymentrequest.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.finance.R;
import com.garleza.paymentrequest.bean.PaymentSupplierBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * @Description: 付款申请/收款 -- 选择供应商适配器
 */
public class PaymentSupplierAdapter extends BaseEmptyAdapter<PaymentSupplierBean> {
    private String selectedSupplierId;

    public PaymentSupplierAdapter(String selectedSupId) {
        super(R.layout.finance_item_supplier);
        selectedSupplierId = selectedSupId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentSupplierBean item) {
        helper.setText(R.id.tv_1, item.supplierName);
        helper.setText(R.id.tv_2, "目前产值：" + NumberUtil.formatCurrency(item.costMoney));
        helper.setText(R.id.tv_3, "已付款：" + NumberUtil.formatCurrency(item.payTotal));
        helper.setText(R.id.tv_4, "可付余额：" + NumberUtil.formatYuan(item.balanceMoney));

        ImageView iconIv = helper.getView(R.id.iv_image);
        // Hidden first on every bind because rows are recycled; otherwise a reused view would keep
        // the icon from an earlier selected row.
        iconIv.setVisibility(View.GONE);
        //判断是否选中
        if (TextUtils.equals(selectedSupplierId, item.supplierId)) {
            //选中则显示icon
            iconIv.setVisibility(View.VISIBLE);
        }
    }
}
