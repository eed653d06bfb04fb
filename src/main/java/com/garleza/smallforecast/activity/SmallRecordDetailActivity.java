/*
 * Picks one fragment from the launching intent. No type extra, which reads as -1, gives
 * SmallAddRecordFragment, and any other type gives SmallRecordDetailFragment.
 */
package com.garleza.smallforecast.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.garleza.base.activity.BaseActivity;
import com.garleza.smallforecast.fragment.SmallAddRecordFragment;
import com.garleza.smallforecast.fragment.SmallRecordDetailFragment;

public class SmallRecordDetailActivity extends BaseActivity {

    @Override
    protected void initViews() {
        Intent intent = getIntent();

        Fragment fragment;
        // For example, SmallMainActivity's new-record button passes no type, while
        // SmallApproveDetailActivity passes 1 or 2.
        if(intent.getIntExtra("type", -1) == -1) {
            fragment = new SmallAddRecordFragment();
        } else {
            fragment = new SmallRecordDetailFragment();
        }

        replaceFragment(fragment);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to whichever fragment replaceFragment put in place, so it can react to
        // screens it launched.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
