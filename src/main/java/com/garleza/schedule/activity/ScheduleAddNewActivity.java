/*
 * Hosts a template-selection fragment in a full-screen frame built in code instead of a layout
 * resource. Back presses pop the fragment stack, and activity results go to whichever fragment is
 * current.
 */
package com.garleza.schedule.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.schedule.R;
import com.garleza.schedule.fragment.SelectTemplateFragment;

public class ScheduleAddNewActivity extends BaseActivity {
    /**布局在initViews中以代码创建*/
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout layout = new FrameLayout(this);
        // The frame takes the id that getFragmentContainerId reports, so a view with that id
        // exists in the content before the first fragment starts.
        layout.setId(getFragmentContainerId());
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startFragment(new SelectTemplateFragment());
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment on top, so it can handle requests it started.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
