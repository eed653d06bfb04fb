/*
 * Hosts either the record entry fragment or the record detail fragment, chosen from the ui_type
 * intent extra, and passes every activity result on to whichever fragment is current.
 */
package com.garleza.smallforecastproject.activity;

import android.content.Intent;

import com.garleza.base.activity.BaseActivity;
import com.garleza.smallforecastproject.fragment.ForecastAddRecordFragment;
import com.garleza.smallforecastproject.fragment.ForecastDetailFragment;

/**
 * 项目小额报销新增或详情页面
 */

public class ForecastAddOrDetailActivity extends BaseActivity {

    public static final String UI_TYPE = "ui_type";
    public static final int ADD = 0;
    public static final int DETAIL = 1;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // A missing extra falls back to ADD, so an intent with no extras, as ForecastMainActivity
        // sends, opens the entry form; any value other than ADD, not just DETAIL, opens the detail
        // fragment.
        int uiType = getIntent().getIntExtra(UI_TYPE, ADD);
        replaceFragment(uiType == ADD ? new ForecastAddRecordFragment() : new ForecastDetailFragment());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment started its child screens through this activity, so the result is forwarded
        // here or the fragment would never see it.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
