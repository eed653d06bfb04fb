/*
 * Hosts a single CostFragment in a FrameLayout built in code, not a layout resource. getLayoutId
 * returns 0 and initViews sets the content view itself, with the container id that
 * getFragmentContainerId returns.
 */
package com.garleza.projectcost;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.projectcost.fragment.CostFragment;

public class PCMainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The container must carry the id from getFragmentContainerId() so replaceFragment() can find it.
        frameLayout.setId(getFragmentContainerId());
        setContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        replaceFragment(new CostFragment());
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }
}
