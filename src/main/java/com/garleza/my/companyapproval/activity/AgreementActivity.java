/*
 * Displays a fixed layout and nothing else: it supplies the layout id, and its initViews does
 * nothing.
 */
package com.garleza.my.companyapproval.activity;

import com.garleza.base.activity.BaseActivity;
import com.garleza.my.MyResources.MyLayouts;

public class AgreementActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_agreement;
    }

    @Override
    protected void initViews() {
    }
}
