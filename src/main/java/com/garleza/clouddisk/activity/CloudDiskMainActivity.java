/*
 * Hosts two fragments in the fl_content container and switches between them from a bottom radio
 * group, with the local-file fragment shown first. A switch hides the other fragment and then
 * either shows the chosen one or, the first time, adds it under its tag, so each fragment keeps
 * its state while hidden. Before each switch, fragments are looked up by tag so that instances the
 * fragment manager already holds are reused. Activity results are passed on to the current
 * fragment.
 */
package com.garleza.clouddisk.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.clouddisk.R;
import com.garleza.clouddisk.R;
import com.garleza.clouddisk.fragment.LocalFileFragment;
import com.garleza.clouddisk.fragment.MyCloudFragment;

/**
 * 云盘 Activity
 */

public class CloudDiskMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rgp_bottom)
    RadioGroup mRgpBottom;

    @BindView(R.id.rbt_local)
    RadioButton mRbtLocal;

    /**
     * Fresh instances, used only until a fragment with the matching tag is found in the fragment
     * manager.
     */
    private MyCloudFragment mineFragment = new MyCloudFragment();
    private LocalFileFragment localFragment = new LocalFileFragment();

    private final String localFragmentTag = "local_fragment";
    private final String mineFragmentTag = "mine_fragment";
    @Override
    protected void initViews() {
        mRgpBottom.setOnCheckedChangeListener(this);
        // The listener is attached first so that checking the local button runs onCheckedChanged
        // and adds the local fragment.
        mRbtLocal.setChecked(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_main;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction mTransaction = fm.beginTransaction();
        if (fm.findFragmentByTag(localFragmentTag) != null) {
            localFragment = (LocalFileFragment) fm.findFragmentByTag(localFragmentTag);
        }
        if (fm.findFragmentByTag(mineFragmentTag) != null) {
            mineFragment = (MyCloudFragment) fm.findFragmentByTag(mineFragmentTag);
        }
        if (checkedId == R.id.rbt_local) {
            if (mineFragment.isAdded()) {
                mTransaction.hide(mineFragment);
            }
            if (localFragment.isAdded() || fm.findFragmentByTag(localFragmentTag) != null) {
                mTransaction.show(localFragment).commit();
            } else {
                mTransaction.add(R.id.fl_content, localFragment, localFragmentTag).commit();
            }

        } else if (checkedId == R.id.rbt_mine) {
            if (localFragment.isAdded()) {
                mTransaction.hide(localFragment);
            }
            if (mineFragment.isAdded()) {
                mTransaction.show(mineFragment).commit();
            } else {
                mTransaction.add(R.id.fl_content, mineFragment, mineFragmentTag).commit();
            }
        }
    }

    /**
     * This is the same container id that the transactions in onCheckedChanged add fragments to.
     */
    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getCurrentFragment comes from the base activity; the result is forwarded only when it
        // returns a fragment.
        BaseFragment baseFragment = getCurrentFragment();
        if (baseFragment != null) {
            baseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
