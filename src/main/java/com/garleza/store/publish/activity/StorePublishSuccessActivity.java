/*
 * Shows the publish-success fragment, passing it all extras of the launching intent as arguments.
 * Result forwarding sends activity results on to that fragment.
 */
package com.garleza.store.publish.activity;

import android.app.Activity;
import android.content.Intent;

import com.garleza.base.activity.BaseActivity;
import com.garleza.store.publish.fragment.StorePublishSuccessFragment;
import com.garleza.ui.util.StatusBarUtils;

public class StorePublishSuccessActivity extends BaseActivity {

    private StorePublishSuccessFragment successFragment;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(this, true);
        // Reports RESULT_OK to the caller as soon as the screen opens, whatever the user does
        // next.
        setResult(Activity.RESULT_OK);
        successFragment = new StorePublishSuccessFragment();
        successFragment.setArguments(getIntent().getExtras());
        replaceFragment(successFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the success fragment, created in initViews.
        successFragment.onActivityResult(requestCode, resultCode, data);
    }
}
