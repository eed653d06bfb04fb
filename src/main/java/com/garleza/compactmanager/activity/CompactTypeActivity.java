/*
 * A list screen with no behavior: setupList and loadPage do nothing, and createPresenter and
 * getAdapter return null, so it shows no data.
 */
package com.garleza.compactmanager.activity;

import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

@Deprecated
public class CompactTypeActivity extends BaseListActivity {

    @Override
    protected void setupList() {
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        return null;
    }

    @Override
    protected void loadPage(int pageNum) {

    }
}
