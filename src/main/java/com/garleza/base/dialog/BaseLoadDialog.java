/*
 * Dialog base that ties a presenter to each view lifecycle and can lay a loading overlay over the
 * dialog. initViews creates and attaches the presenter and onDestroyView detaches and drops it, so
 * a recreated view gets a new presenter. Network-error display is passed on to the host activity.
 */
package com.garleza.base.dialog;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garleza.base.R;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.NetErrorView;

public abstract class BaseLoadDialog<P extends MvpPresenter> extends BaseDialog implements NetErrorView {

    protected P presenter;
    private View loadingView;

    @Override
    protected void initViews() {
        // Subclasses that override initViews must call this first so the presenter exists before
        // their own setup.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            // The overlay is inflated only once, into the window's content frame above the dialog
            // content; later calls just make it visible again. The activity field must already be
            // set, which holds once initViews has run.
            FrameLayout view = (FrameLayout) getDialog().getWindow().findViewById(android.R.id.content);
            loadingView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.ui_empty_view, view, false);
            loadingView.setBackground(null);
            // Consuming every touch keeps the content under the overlay from reacting while
            // loading is shown.
            loadingView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            loadingView.findViewById(R.id.loadView).setVisibility(View.VISIBLE);
            TextView textView = (TextView) loadingView.findViewById(R.id.error_text);
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.loading);

            view.addView(loadingView);
        } else if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetErrorDialog(boolean isShow) {
        activity.showNetErrorDialog(isShow);
    }

}
