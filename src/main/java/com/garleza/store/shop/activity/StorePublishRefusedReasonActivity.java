/*
 * Shows the refusal reason passed in the "reason" extra and reports RESULT_OK to the caller.
 */
package com.garleza.store.shop.activity;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.store.StoreResourceIds;

/**
 * @Desc 发布审核被拒 原因
 */

public class StorePublishRefusedReasonActivity extends BaseActivity{

    @BindView(StoreResourceIds.id.tv_reason)
    TextView mTvReason;

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_dialog_publish_refused_reason;
    }

    @Override
    protected void initViews() {
        // The result is set before anything else, so the caller receives RESULT_OK however the
        // screen is closed.
        setResult(Activity.RESULT_OK);
        mTvReason.setText(getIntent().getStringExtra("reason"));
    }

}
