/*
 * Hosts the company authentication flow as fragments inside a full-screen FrameLayout built in
 * code, starting with the company auth fragment. The container id is a public constant shared by
 * initViews and getFragmentContainerId. Results the activity receives go on to the fragment on
 * top, and back presses pop the fragment stack.
 */
package com.garleza.store.auth.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.auth.fragment.StoreCompanyAuthFragment;
import com.garleza.ui.util.StatusBarUtils;

/**
 * Description: 企业认证流程统一页面
 */

public class StoreCompanyAuthActivity extends BaseActivity {

    /**
     * Public so other code can place fragments in this same container.
     */
    public static final int CONTENT_ID = StoreResourceIds.id.fl_content;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout contentFL = new FrameLayout(this);
        // The container fits the system windows, so its content is laid out clear of the status
        // bar.
        contentFL.setFitsSystemWindows(true);
        contentFL.setId(CONTENT_ID);
        setContentView(contentFL, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Status bar light mode is turned off for this screen.
        StatusBarUtils.setStatusBarLightMode(this, false);
        // The container is passed explicitly, and it is the same id getFragmentContainerId
        // returns.
        startFragment(new StoreCompanyAuthFragment(),CONTENT_ID);
    }

    @Override
    protected int getFragmentContainerId() {
        return CONTENT_ID;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to whichever flow fragment is currently on top, if any.
        BaseFragment currentFragment = getCurrentFragment();
        if(currentFragment != null){
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps back through the flow's fragments instead of taking the default back action.
        popBackStack();
    }
}
