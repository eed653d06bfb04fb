/*
 * Shows a StoreChangeStateFragment inside a full-screen FrameLayout built in code instead of from
 * a layout resource.
 */
package com.garleza.store.shop.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.shop.fragment.StoreChangeStateFragment;

/**
 *Desc     设置忙碌闲状态
 */
public class StoreChangeStateActivity extends BaseActivity {

    @Override
    protected void initViews() {
        FrameLayout fragmentContainer = new FrameLayout(this);
        // The container gets the id returned by getFragmentContainerId, so startFragment can find
        // it and place the fragment there.
        fragmentContainer.setId(getFragmentContainerId());
        setContentView(fragmentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        startFragment(new StoreChangeStateFragment());
    }

    @Override
    protected int getLayoutId() {
        // Returning 0 means no layout resource; the content view is built in initViews.
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return StoreResourceIds.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment back stack instead of the default handling.
        popBackStack();
    }

}
