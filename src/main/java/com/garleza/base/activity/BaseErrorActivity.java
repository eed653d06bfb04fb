/*
 * Adds error, empty and loading states on top of BaseLoadActivity: showError, showEmpty and
 * hideErrorLayout drive a MultiStateView found lazily in the layout. Tapping that view reruns
 * initLoadData.
 */
package com.garleza.base.activity;

import android.support.annotation.DrawableRes;

import com.garleza.base.BaseResources;
import com.garleza.base.mvp.StatefulView;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.ui.views.MultiStateView;

/**
 * 可错误提示 Activity，具有重试功能
 */
public abstract class BaseErrorActivity<P extends BasePresenter> extends BaseLoadActivity<P> implements StatefulView {

    /**
     * Looked up on the first state change, so hideErrorLayout does nothing before then.
     */
    private MultiStateView stateView;

    @Override
    public void showError(int errorType) {
        ensureStateView();
        // errorType 2 shows the empty state, 3 shows the loading state, and any other value shows
        // the error state.
        if (errorType == 2) {
            showEmpty();
        } else {
            if (errorType == 3) {
                stateView.showLoading();
            } else {
                stateView.showError();
            }
        }
    }

    private void ensureStateView() {
        if (stateView == null) {
            stateView = (MultiStateView) findViewById(BaseResources.IdRes2.multiStateView);
            // A tap in any state retries through initLoadData.
            stateView.setOnClickStateViewListener(new MultiStateView.OnStateClickListener() {
                @Override
                public void onClick(int state) {
                    initLoadData();
                }
            });
        }
    }

    @Override
    public void hideErrorLayout() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        ensureStateView();
        stateView.showEmpty();
    }

    public void showEmpty(String text, @DrawableRes int iconRes) {
        ensureStateView();
        // State 2 is the same value showError maps to the empty view.
        stateView.setViewStateWithMessage(2, text, iconRes);
    }

}
