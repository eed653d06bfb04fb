/*
 * An activity with no layout resource that builds a FrameLayout in code, gives it the fragment
 * container id, starts WorkCircleFragment and makes it the content view. Back presses pop the
 * fragment back stack.
 */
package com.garleza.workcircle.activity;

import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.workcircle.R;
import com.garleza.workcircle.fragment.WorkCircleFragment;

public class WorkCircleMainActivity extends BaseActivity {
    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    protected void initViews() {
        FrameLayout flContent = new FrameLayout(this);
        flContent.setId(getFragmentContainerId());

        startFragment(new WorkCircleFragment());

        setContentView(flContent);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because initViews builds the content view in code.
        return 0;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }
}
