package com.garleza.my.setting.activity;

import com.garleza.base.activity.BaseActivity;
import com.garleza.my.R;

/**
 * The web page screen loads its layout and sets up no data.
 */
public class MyWebPageActivity extends BaseActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.MyLayouts.my_activity_web_page;
    }
}
