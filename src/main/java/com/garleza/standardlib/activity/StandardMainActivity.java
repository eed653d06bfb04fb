/*
 * Hosts StandardMainFragment in a full-screen FrameLayout built in code. getLayoutId returns 0, so
 * the content view is set in initViews. The frame gets the id from getFragmentContainerId so that
 * replaceFragment can place the fragment inside it.
 */
package com.garleza.standardlib.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.standardlib.R;
import com.garleza.standardlib.fragment.StandardMainFragment;

public class StandardMainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The id must match getFragmentContainerId, or replaceFragment cannot find its container.
        frameLayout.setId(getFragmentContainerId());
        setContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandardMainFragment fragment = StandardMainFragment.newInstance(true);
        replaceFragment(fragment);
        // Marks the fragment as visible to the user right after it is placed.
        fragment.setUserVisibleHint(true);
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }
}
