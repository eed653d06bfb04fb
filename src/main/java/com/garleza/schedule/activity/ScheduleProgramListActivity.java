/*
 * Hosts fragments in a container built in code instead of a layout resource, starts with
 * SelectScheduleItemFragment, and sends the back key to the fragment back stack.
 */
package com.garleza.schedule.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.fragment.SelectScheduleItemFragment;

public class ScheduleProgramListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout layout = new FrameLayout(this);
        // The id must match getFragmentContainerId so the started fragment has a view with that id
        // to go into.
        layout.setId(getFragmentContainerId());
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startFragment(new SelectScheduleItemFragment());
    }

    @Override
    protected int getFragmentContainerId() {
        return ScheduleR.IdRes2.fl_content;
    }

    /**
     * Back only pops the back stack; super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        popBackStack();
    }
}
