/*
 * Presenter base that holds a view between attach and detach and collects RxJava subscriptions in
 * a lazily created CompositeSubscription. Each subscribe overload moves work through the
 * io-to-main transformer from RxSchedulers and adds the result to that composite, optionally
 * asking a NetErrorView to show loading first. detach unsubscribes everything and drops the view,
 * and later subscriptions start a fresh composite. Permission requests go through RxPermissions on
 * Android M and later; on older versions they report back as granted at once.
 */
package com.garleza.base.presenter;

import android.app.Activity;
import android.os.Build;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;
import com.garleza.base.mvp.ValueChangeListener;
import com.garleza.base.util.RxSchedulers;
import com.garleza.model.network.RetrofitClient;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类
 */

public class BasePresenter<V extends ErrorInfoView> implements MvpPresenter<V> {

    private V view;
    /**
     * Null until first needed, and null again after unsubscribeAll.
     */
    private CompositeSubscription subscriptions;

    @Override
    public void attach(V view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Unsubscribing before the view is cleared stops pending streams from delivering results
        // meant for the departing view.
        unsubscribeAll();
        this.view = null;
    }

    public void unsubscribeAll() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            subscriptions = null;
        }
    }

    public CompositeSubscription getSubscriptions() {
        // An unsubscribed CompositeSubscription immediately unsubscribes anything added to it, so
        // a new one replaces it rather than being reused.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        return subscriptions;
    }

    public V getView() {
        return view;
    }

    public <T> void subscribe(Observable<T> observable, Subscriber<T> subscriber) {
        getSubscriptions()
                .add(observable
                        .compose(RxSchedulers.<T>ioToMainTransformer())
                        .subscribe(subscriber));
    }

    public void addSubscription(Subscription subscription) {
        getSubscriptions().add(subscription);
    }

    public <T> void subscribe(Observable<T> observable, Action1<T> action) {
        getSubscriptions().add(observable.compose(RxSchedulers.<T>ioToMainTransformer())
                .subscribe(action, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public <T> void subscribe(Observable<T> observable, Subscriber<T> subscriber, boolean loading) {
        showLoading(loading);
        subscribe(observable, subscriber);
    }

    public <T> void subscribe(Observable<T> observable, Action1<T> action, boolean loading) {
        showLoading(loading);
        subscribe(observable, action);
    }

    protected void showLoading(boolean loading) {
        V view = getView();
        // Loading is shown only when requested and when the attached view implements NetErrorView;
        // otherwise the call does nothing.
        if (loading && null != view && view instanceof NetErrorView) {
            ((NetErrorView) view).showLoading();
        }
    }

    protected <T> T createService(Class<T> service) {
        return RetrofitClient.createService(service);
    }

    protected <T> T createServiceWithBackupUrl(Class<T> service) {
        return RetrofitClient.createServiceWithBackupUrl(service);
    }

    protected <T> T createSessionService(Class<T> service) {
        return RetrofitClient.createSessionService(service);
    }

    @Override
    public void onLowMemory() {
        // clear unsubscribes the current subscriptions but leaves the composite usable, unlike
        // unsubscribeAll, which drops it.
        getSubscriptions().clear();
    }

    public void requestPermissions(Activity activity, String... permissions) {
        // The view is read once here, and the callback below uses this captured reference rather
        // than calling getView again.
        final V view = getView();
        // Before Android M, permissions are granted at install time, so the view gets true without
        // any prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Subscription subscription = new RxPermissions(activity)
                    .request(permissions)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean permissionState) {
                            handlePermissionResult(permissionState);
                        }

                        public void handlePermissionResult(Boolean permissionState) {
                            // Views that don't implement PermissionView get no result.
                            if (view instanceof PermissionView) {
                                ((PermissionView) view)
                                        .requestPermissionCallback(permissionState);
                            }
                        }
                    });
            getSubscriptions().add(subscription);
        } else if (view instanceof PermissionView) {
            ((PermissionView) view).requestPermissionCallback(true);
        }
    }

    public void requestPermissions(Activity activity, int requestValue, String... permissions) {
        final V view = getView();
        // Only views that implement ValueChangeListener are asked; for any other view nothing is
        // requested.
        if (view instanceof ValueChangeListener) {
            requestPermissions(activity, (ValueChangeListener) view, requestValue, permissions);
        }
    }

    public void requestPermissions(Activity activity, final ValueChangeListener listener, final int requestValue, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Subscription subscription = new RxPermissions(activity)
                    .request(permissions)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean permissionState) {
                            handlePermissionResult(permissionState);
                        }

                        public void handlePermissionResult(Boolean permissionState) {
                            // requestValue comes back unchanged, so a single listener can tell
                            // apart several permission requests.
                            listener.onValueChanged(requestValue, permissionState);
                        }
                    });
            getSubscriptions().add(subscription);
        } else {
            listener.onValueChanged(requestValue, true);
        }
    }
}
