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
        // Amount and unit are joined as raw strings, so a null field prints as "null".
        helper.a(R.id.tv_surplus_money,item.surplusMoney + "  "+ item.moneyUnit);
    }
}
