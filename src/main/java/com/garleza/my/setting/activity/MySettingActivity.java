/*
 * Hosts MySettingFragment in a full-screen FrameLayout built in code. getLayoutId returns 0, so
 * the content view comes from initViews instead of a layout resource. Back presses go to
 * popBackStack instead of the default behavior.
 */
package com.garleza.my.setting.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.setting.fragment.MySettingFragment;

public class MySettingActivity extends BaseActivity{
    @Override
    protected void initViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The container gets the id that getFragmentContainerId reports, so fragment placement
        // into that id finds this layout.
        frameLayout.setId(getFragmentContainerId());
        setContentView(frameLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        startFragment(new MySettingFragment());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return MyIds.fl_content;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }
}
