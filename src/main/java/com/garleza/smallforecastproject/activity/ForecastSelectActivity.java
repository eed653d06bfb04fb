/*
 * Hosts a ForecastReimburseRecordFragment in ll_content, with ui_type_flag 2 passed in its
 * arguments. When a child screen started with ForecastMainActivity.REQUEST_CODE returns RESULT_OK,
 * this screen finishes with RESULT_OK too.
 */
package com.garleza.smallforecastproject.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseActivity;
import com.garleza.smallforecastproject.fragment.ForecastReimburseRecordFragment;

/**
 * 选择申请单
 */
public class ForecastSelectActivity extends BaseActivity {

    @Override
    protected void initViews() {
        ForecastReimburseRecordFragment mFragment =  new ForecastReimburseRecordFragment();
        Bundle args = new Bundle();
        args.putInt("ui_type_flag", 2);
        mFragment.setArguments(args);
        // Arguments are attached before replaceFragment so the fragment can read them when it is
        // created.
        replaceFragment(mFragment);
    }

    @Override
    protected int getFragmentContainerId() {
        return AppResources.ViewIds.ll_content;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.forecast_activity_select;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success is passed up to whoever started this screen, and the selection screen closes
        // instead of staying open.
        if (resultCode == RESULT_OK && requestCode == ForecastMainActivity.REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
