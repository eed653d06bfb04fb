/*
 * Shows DatumTemplateSelectFragment inside a frame layout built in code, and sends back presses to
 * popBackStack instead of the default handling.
 */
package com.garleza.datum.activity;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.fragment.DatumTemplateSelectFragment;

/**
 * 功能：资料模板选择
 */
public class DatumTemplateChooseActivity extends BaseActivity {
    @Override
    protected void initViews() {
        // The container's id comes from getFragmentContainerId, so replaceFragment has a view with
        // the id it looks for.
        setContentView(ViewUtils.createFrameLayout(this, getFragmentContainerId()));
        replaceFragment(new DatumTemplateSelectFragment());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back presses go only to popBackStack.
        popBackStack();
    }
}
