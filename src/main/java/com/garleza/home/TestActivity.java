package com.garleza.home;

import android.view.View;

import com.garleza.base.activity.BaseActivity;

import java.util.concurrent.locks.ReentrantLock;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Screen with a button whose click runs an Rx chain that prints the current thread at each step.
 */
public class TestActivity extends BaseActivity {

    @Override
    protected void initViews() {
        // The created condition is never kept or used.
        new ReentrantLock().newCondition();
        findViewById(R.id.tv_function).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each stage prints Thread.currentThread, so the output shows the switches between
                // background schedulers and the main thread.
                Observable.just("a").subscribeOn(Schedulers.io())
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                System.out.println("1---------" + Thread.currentThread());
                                return Observable.just("flapmap");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                System.out.println("2---------" + Thread.currentThread());
                                // This inner observable has its own scheduler applied, so what it
                                // emits can arrive on a thread other than main.
                                return Observable.just("hello").subscribeOn(Schedulers.io());
                            }
                        })
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<String> call(Object o) {
                                return Observable.just("flatMap1");
                            }
                        })
                        .filter(new Func1<Object, Boolean>() {
                            @Override
                            public Boolean call(Object s) {
                                System.out.println(s + "   3---------" + Thread.currentThread());
                                return true;
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        System.out.println("  4---------" + Thread.currentThread());
                    }
                });


            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_info;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
