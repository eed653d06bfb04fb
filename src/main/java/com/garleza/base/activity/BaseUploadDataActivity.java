/*
 * Concrete BaseLoadActivity with no presenter, no views and layout id 0, so onCreate skips
 * setContentView and binding.
 */
package com.garleza.base.activity;

import com.garleza.base.mvp.MvpPresenter;

public class BaseUploadDataActivity extends BaseLoadActivity {
    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
