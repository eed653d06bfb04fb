package com.garleza.base.observer;

import android.text.TextUtils;

import com.garleza.base.mvp.StatefulView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.StringUtils;

/**
 * Adds error-layout handling on top of BaseSubscriber: a null result, an unknown code or a stream
 * error on the main thread shows error state 1.
 */
public abstract class BeanSubscriber<T extends ResponseBean, V extends StatefulView> extends BaseSubscriber<T, V> {

    @Override
    public void onNext(Object o) {
        handleResult((T) o);
    }

    public BeanSubscriber(V view) {
        super(view);
    }

    public BeanSubscriber(V view, boolean autoLoading) {
        super(view, autoLoading);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Like super.onError, the view is touched only on the main thread.
        if (AndroidUtils.isMainThread()) {
            view.showError(1);
        }
    }

    @Override
    public void handleResult(T t) {
        // A null result goes straight to the error layout without reaching super.handleResult, so
        // no toast is shown here.
        if (t == null) {
            view.showError(1);
        } else {
            String code = t.code;
            if (StringUtils.isNotEmpty(code)) {
                view.hideErrorLayout();
            }
            super.handleResult(t);
            // Runs after super.handleResult, so onSuccess or handleFailure has already run before
            // the error layout is shown.
            if (!TextUtils.equals(code, "1") && !TextUtils.equals(code, "SUCCESS") && !TextUtils.equals(code, "2")) {
                view.showError(1);
            }
        }
    }

}
