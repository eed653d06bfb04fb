/*
 * Entry screen with two taps that open the clearing list for receipt or payment contracts across
 * all contracts. The menuName extra this screen was started with is passed on unchanged.
 */
package com.garleza.compact.clearcompact.activity;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.compact.R;
import com.garleza.compact.R;

/**
 * 清算
 */
public class CompactClearMainActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_clear_main;
    }

    @OnClick(R.id.tv_receipt)
    void receiptClick() {
        CompactClearListActivity.startActivity(this, true, false, getIntent().getStringExtra("menuName"));
    }

    @OnClick(R.id.tv_payment)
    void paymentClick() {
        CompactClearListActivity.startActivity(this, false, false, getIntent().getStringExtra("menuName"));
    }
}
