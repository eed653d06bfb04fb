/*
 * A subscriber for calls whose items are ignored. It hides the view's loading when the stream
 * ends, and on an error it also prints the trace and shows the http_error toast.
 */
package com.garleza.base.observer;

import com.garleza.base.BaseResources;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.util.ToastUtils;

import rx.Subscriber;

public class LoadingSubscriber extends Subscriber {

    private NetErrorView view;


    public LoadingSubscriber(NetErrorView view) {
        this.view = view;
    }

    @Override
    public void onCompleted() {
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        e.printStackTrace();
        ToastUtils.showToastRes(BaseResources.strings.http_error);
    }

    @Override
    public void onNext(Object o) {

    }
}
