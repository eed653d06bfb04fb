/*
 * Hosts the industry choice fragment in a full-screen FrameLayout built in code rather than from a
 * layout resource. The activity forwards results it receives to the fragment on top, and back
 * presses pop the fragment back stack instead of taking the default back action.
 */
package com.garleza.store.auth.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.auth.fragment.StoreChooseIndustryFragment;

public class StoreChooseIndustryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout contentFL = new FrameLayout(this);
        // This id is the one getFragmentContainerId returns, so the two must stay the same or the
        // fragment has no matching container.
        contentFL.setId(StoreResourceIds.id.fl_content);
        setContentView(contentFL, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The fragment is created with null and false; those arguments are defined by the fragment
        // itself.
        startFragment(StoreChooseIndustryFragment.newInstance(null, false));
    }

    @Override
    protected int getFragmentContainerId() {
        return StoreResourceIds.id.fl_content;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragment currently on top, if there is one.
        BaseFragment fragment = getCurrentFragment();
        if(fragment != null){
           fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment stack instead of calling the default back handling.
        popBackStack();
    }
}
