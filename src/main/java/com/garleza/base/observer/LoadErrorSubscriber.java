/*
 * Extends BeanSubscriber so that each stream error and each code routed to handleFailure also
 * calls the paged view's loadError.
 */
package com.garleza.base.observer;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.ResponseBean;

/**
 * 添加错误页面的展现
 */
public abstract class LoadErrorSubscriber<T extends ResponseBean, V extends PagedDataView> extends BeanSubscriber<T, V> {


    public LoadErrorSubscriber(V view) {
        super(view);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            // This runs before the base onError, so loadError fires even off the main thread.
            view.loadError();
        }
        super.onError(e);
    }

    @Override
    protected void handleFailure(T t) {
        super.handleFailure(t);
        if (view != null) {
            view.loadError();
        }
    }
}
