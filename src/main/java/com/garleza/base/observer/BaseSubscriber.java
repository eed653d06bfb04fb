/*
 * Turns each ResponseBean emitted by an RxJava 1 stream into view updates according to its code
 * string. Codes 1 and SUCCESS go to the abstract onSuccess, code 2 goes to onInfoMessage, code -99
 * shows its message, and every other code goes through handleFailure, which subclasses may extend.
 * Stream errors are mapped on the main thread to a network dialog or a short message. The loading
 * indicator is hidden either in onCompleted or in handleFailure, depending on autoHideLoading.
 */
package com.garleza.base.observer;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.garleza.base.BaseResources;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.StatefulView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.NetworkUtil;
import com.garleza.model.util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class BaseSubscriber<T extends ResponseBean, V extends NetErrorView> extends Subscriber {

    protected V view;

    /**
     * When true, onCompleted hides loading. When false, only failure codes, -99 and stream errors
     * hide it, so after a success the subclass must hide it.
     */
    private boolean autoHideLoading = true;

    public BaseSubscriber(V view) {
        this.view = view;
    }

    @SuppressWarnings("unused")
    public BaseSubscriber(V view, boolean autoLoading) {
        this.view = view;
        this.autoHideLoading = autoLoading;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logObject("onStart");
    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked; T erases to ResponseBean, so any other item type throws
        // ClassCastException here.
        handleResult((T) o);
    }

    @SuppressWarnings("deprecation")
    public void handleResult(T t) {
        if (t == null) {
            ToastUtils.showToastRes(BaseResources.strings.data_load_error);
        } else {
            String code = t.code;
            // TextUtils.equals is null-safe, so a bean with a null code falls through to
            // handleFailure.
            if (TextUtils.equals(code, "1") || TextUtils.equals(code, "SUCCESS")) {
                onSuccess(t);
            } else if (TextUtils.equals(code, "2")) {
                if (view instanceof StatefulView) {
                    ((StatefulView) view).hideErrorLayout();
                }
                onInfoMessage(t.message);
            } else if (TextUtils.equals(code, "-99")) {
                view.hideLoading();
                if (!TextUtils.isEmpty(t.message)) {
                    view.showErrorInfo(t.message);
                }
            } else {
                handleFailure(t);
            }
        }
    }

    @Deprecated
    protected void onMessage(String message) {
    }

    protected void handleFailure(T t) {
        if (!autoHideLoading) {
            view.hideLoading();
        }
        //其他错误
        if (!TextUtils.equals(t.code, "1002") && !TextUtils.equals(t.code, "1001")) {
            if (!TextUtils.isEmpty(t.message)) {
                view.showErrorInfo(t.message);
            }
        }
        // Runs for every failure code, including 1001 and 1002, whose message the block above
        // keeps off the screen.
        onMessage(t.message);
    }

    protected void onInfoMessage(String message) {
    }


    public abstract void onSuccess(T t);

    @Override
    public void onCompleted() {
        LogUtils.logObject("onCompleted");
        // Rx delivers either onCompleted or onError, never both, so after an error onError hides
        // loading instead.
        if (autoHideLoading)
            view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logObject("onError");
        e.printStackTrace();
        // The checks run in order: no network at all, then network without reachable internet,
        // then the exception type, and the first match wins. Off the main thread only the log and
        // stack trace remain.
        if (AndroidUtils.isMainThread()) {
            if (!NetworkUtil.isNetworkAvailable()) {
                view.showNetErrorDialog(true);
            } else if (!NetworkUtil.isInternetReachable()) {
                view.showNetErrorDialog(false);
            } else if (e instanceof HttpException) {
                view.showErrorInfo("服务器异常");
            } else if (e instanceof SocketTimeoutException) {
                view.showErrorInfo("网络超时");
            } else if (e instanceof JsonParseException || e instanceof JSONException) {
                view.showErrorInfo("解析错误");
            } else if (e instanceof ConnectException) {
                view.showErrorInfo("连接失败");
            } else {
                view.showErrorInfo("程序错误了");
            }
            view.hideLoading();
        }
    }
}
