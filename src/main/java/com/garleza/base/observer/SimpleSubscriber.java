/*
 * Adds no behaviour; with only the one-argument constructor, autoHideLoading stays true.
 */
package com.garleza.base.observer;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.bean.ResponseBean;

public abstract class SimpleSubscriber<T extends ResponseBean, V extends NetErrorView> extends BaseSubscriber<T, V> {

    public SimpleSubscriber(V view) {
        super(view);
    }

}
