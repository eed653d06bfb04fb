/*
 * Hosts the department browser. initViews builds a full-screen FrameLayout in code, gives it the
 * fragment container id and opens the company's root DepartmentShowFragment in it. Back presses go
 * to popBackStack rather than to the default handling.
 */
package com.garleza.contacts.department;

import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.contacts.R;
import com.garleza.model.util.UserPrefs;

public class DepartmentShowActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    protected void initViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frameLayout.setId(getFragmentContainerId());
        setContentView(frameLayout);
        // An empty orgId requests the company's top level, and the screen is titled with the
        // stored company name.
        startFragment(DepartmentShowFragment.newInstance(UserPrefs.getCompanyId(), "", UserPrefs.getCompanyName()));
    }
}
