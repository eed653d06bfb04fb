/*
 * Shows page states through a MultiStateView that is found by id on first use. Error type 2 shows
 * the empty state, 3 the loading state, and any other value the error state; clicking the state
 * view reloads through initLoadData.
 */
package com.garleza.base.fragment;

import com.garleza.base.BaseResources;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.StatefulView;
import com.garleza.ui.views.MultiStateView;

public abstract class BaseStateFragment<P extends MvpPresenter> extends BaseMvpFragment<P> implements StatefulView {

    private MultiStateView multiStateView;

    @Override
    public void showError(int errorType) {
        ensureStateView();
        if (errorType == 2)
            showEmpty();
        else if (errorType == 3)
            multiStateView.showLoading();
        else
            multiStateView.showError();
    }

    /**
     * Looked up once and kept, so hideErrorLayout does nothing until one of the show methods has
     * found the view.
     */
    private void ensureStateView() {
        if (multiStateView == null) {
            multiStateView = findViewByIdTyped(BaseResources.IdRes2.multiStateView);
            multiStateView.setOnClickStateViewListener(new MultiStateView.OnStateClickListener() {
                @Override
                public void onClick(int viewId) {
                    initLoadData();
                }
            });
        }
    }

    @Override
    public void hideErrorLayout() {
        if (multiStateView != null)
            multiStateView.showContent();
    }

    @Override
    public void showEmpty() {
        ensureStateView();
        multiStateView.showEmpty();
    }
}
