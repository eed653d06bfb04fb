/*
 * RxJava error action that prints the throwable and shows a fixed error message only while the
 * network is available. It hides the loading state in every case.
 */
package com.garleza.base.mvp;

import com.garleza.base.BaseResources;
import com.garleza.model.util.NetworkUtil;
import com.garleza.model.util.StringUtils;

import rx.functions.Action1;

/**
 * 进度条隐藏，网络异常通知
 */
public class ErrorHandler implements Action1 {
    private NetErrorView view;

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable, or this cast throws ClassCastException.
        handleError((Throwable) throwable);
    }

    public ErrorHandler(NetErrorView view) {
        this.view = view;
    }

    public void handleError(Throwable e) {
        e.printStackTrace();
        reportErrorAndHide();
    }

    private void reportErrorAndHide() {
        if (NetworkUtil.isNetworkAvailable())
            view.showErrorInfo(StringUtils.getStringRes(BaseResources.strings.ui_upload_img_error));
        view.hideLoading();
    }
}
