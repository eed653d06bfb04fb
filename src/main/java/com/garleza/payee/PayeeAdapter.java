/*
 * Binds each payee record to a row of the bank item layout, putting its name, bank, branch bank
 * and account number into four text views.
 */
package com.garleza.payee;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 收款人
 */
public class PayeeAdapter extends BaseEmptyAdapter<PayeeListBean> {

    public PayeeAdapter() {
        super(R.layout.payee_item_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayeeListBean item) {
        helper.setText(R.id.tv_account_name, item.payeeName);
        helper.setText(R.id.tv_bank_name, item.bankName);
        helper.setText(R.id.tv_sub_bank_name, item.subBankName);
        helper.setText(R.id.tv_account_numbers, item.accountNumber);
    }
}
