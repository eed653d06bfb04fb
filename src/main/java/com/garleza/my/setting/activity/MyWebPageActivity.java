/*
 * Screen that only inflates my_activity_web_page; its initViews does nothing.
 */
package com.garleza.my.setting.activity;

import com.garleza.base.activity.BaseActivity;
import com.garleza.my.R;

public class MyWebPageActivity extends BaseActivity {

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_web_page;
    }
}
