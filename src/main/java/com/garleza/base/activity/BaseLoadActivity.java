/*
 * Creates the presenter in initAfterCreate, which BaseActivity calls before initViews, and
 * attaches it to this view; onDestroy detaches and drops it. A null presenter is allowed and skips
 * every presenter call.
 */
package com.garleza.base.activity;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.mvp.MvpPresenter;

/**
 * 支持Mvp且能显示错误Activity(错误封装)
 */
public abstract class BaseLoadActivity<P extends MvpPresenter> extends BaseActivity implements ErrorInfoView {

    /**
     * Null before onCreate and after onDestroy, so callers outside the lifecycle must check it.
     */
    public P presenter;

    @Override
    protected void initAfterCreate() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (presenter != null) {
            presenter.onLowMemory();
        }
    }
}
