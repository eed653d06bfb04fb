/*
 * Adds a presenter to BaseFragment. The presenter is created and attached in initData, before
 * initViews, and is detached and dropped when the view is destroyed, so each view gets a fresh
 * presenter. Loading and network-error display are handed to the host activity.
 */
package com.garleza.base.fragment;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.NetErrorView;

public abstract class BaseMvpFragment<P extends MvpPresenter> extends BaseFragment implements NetErrorView {

    protected P presenter;


    protected abstract P createPresenter();

    @Override
    protected void initData() {
        super.initData();
        presenter = createPresenter();
        // createPresenter may return null; the list fragments then skip loading.
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroyView() {
        //删除全局加载状态
        hideLoading();
        super.onDestroyView();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (presenter != null) {
            presenter.onLowMemory();
        }
    }

    @Override
    public void showNetErrorDialog(boolean isOpen) {
        activity.showNetErrorDialog(isOpen);
    }
}
