/*
 * Supplies a reusable RxJava transformer, applied with compose, that moves an Observable's work
 * off the main thread and delivers its results back on it.
 */
package com.garleza.base.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Runs the upstream work on Schedulers.io() and delivers results on
     * AndroidSchedulers.mainThread().
     */
    public static <T> Observable.Transformer<T, T> ioToMainTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn takes effect wherever it sits in the chain, while observeOn affects
                // only the operators downstream of it.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
