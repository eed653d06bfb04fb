/*
 * Wraps blocking calls into the native DWG layer, TeighaDWGJni and DwgHelper, in single-value
 * Observables. It passes them through RxSchedulers.ioToMainTransformer and delivers each result to
 * one DrawingContract.View2 callback. Every subscription is added to getSubscriptions(), so the
 * base presenter holds it. The three methods are independent of each other; the caller decides
 * when to read the initial state, open a file and read layout data.
 */
package com.garleza.constructionplans.presenter;

import android.content.Context;

import com.eltalia.android.TeighaDWGJni;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.RxSchedulers;
import com.garleza.constructionplans.bean.DrawingInfo;
import com.garleza.constructionplans.contract.DrawingContract;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class DrawingPresenter extends BasePresenter<DrawingContract.View2> {

    /**
     * 异步获取初始状态
     */
    public void loadInitState(final Context context) {
        Subscription subscription = Observable.create(new Action1<Emitter<Integer>>() {
                    @Override
                    public void call(Emitter<Integer> emitter) {
                        // getInitState runs when the Observable is subscribed, not when the
                        // Observable is built, and its Integer reaches View2.initState unchanged.
                        emitter.onNext(com.yttxsoft.dwg.DwgHelper.getInitState(context));
                    }
                }, Emitter.BackpressureMode.NONE)
                .compose(RxSchedulers.<Integer>ioToMainTransformer())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        getView().initState(i);
                    }
                });
        // Added so that the base presenter holds the subscription instead of dropping it.
        getSubscriptions().add(subscription);
    }

    /**
     * 获取dwg 信息
     */
    public void loadToolsData() {
        Subscription subscription = Observable.create(new Action1<Emitter<DrawingInfo>>() {
                    @Override
                    public void call(Emitter<DrawingInfo> emitter) {
                        // DrawingInfo receives viewGetLayouts() as its first (fileName) argument,
                        // then the current layout index, the render mode and DwgHelper's layout
                        // maps, in that order.
                        emitter.onNext(new DrawingInfo(TeighaDWGJni.viewGetLayouts(), TeighaDWGJni.viewGetCurrLayout(), TeighaDWGJni.viewGetRenderMode(), com.yttxsoft.dwg.DwgHelper.getLayoutList()));
                    }
                }, Emitter.BackpressureMode.NONE)
                .compose(RxSchedulers.<DrawingInfo>ioToMainTransformer())
                .subscribe(new Action1<DrawingInfo>() {
                    @Override
                    public void call(DrawingInfo info) {
                        getView().toolsData(info);
                    }
                });
        getSubscriptions().add(subscription);
    }

    /**
     * Opens filePath in the native viewer and passes the Boolean from TeighaDWGJni.open through to
     * openFileState as is.
     */
    public void openFile(final String filePath) {
        Subscription subscription = Observable.create(new Action1<Emitter<Boolean>>() {
                    @Override
                    public void call(Emitter<Boolean> emitter) {
                        emitter.onNext(TeighaDWGJni.open(filePath));
                    }
                }, Emitter.BackpressureMode.NONE)
                .compose(RxSchedulers.<Boolean>ioToMainTransformer())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isOpen) {
                        getView().openFileState(isOpen);
                    }
                });
        getSubscriptions().add(subscription);
    }
}
