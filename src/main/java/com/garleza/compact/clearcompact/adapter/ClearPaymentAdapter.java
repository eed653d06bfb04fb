package com.garleza.compact.clearcompact.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * Lists contracts with their remaining amount. The empty view is not enabled here, unlike
 * ClearInfoAdapter.
 */
public class ClearPaymentAdapter extends BaseEmptyAdapter<CompactPaymentListBean> {
    public ClearPaymentAdapter() {
        super(R.layout.compact_item_contract_payment_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompactPaymentListBean item) {
        helper.setText(R.id.tv_contract_name,item.contractName);
        // The unpaid amount is joined as a raw string, so a null amount prints as "null".
        helper.setText(R.id.tv_surplus_money,item.noPayTotal + "  元");
    }
}
