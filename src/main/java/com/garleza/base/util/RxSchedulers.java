package com.garleza.base.util;

import rx.c_2;

public class RxSchedulers {

    /**
     * Runs the upstream work on the scheduler given by rx.f.a.a() and delivers results on
     * rx.a.b.a.a().
     */
    public static <T> c_2.c<T, T> ioToMainTransformer() {
        return new c_2.c<T, T>() {
            @Override
            public c_2<T> call(c_2<T> observable) {
                return observable.b(rx.f.a.a())
                        .a(rx.a.b.a.a());
            }
        };
    }

}
