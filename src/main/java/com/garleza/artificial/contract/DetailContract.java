/*
 * Declares a detail view that receives its detail as an untyped Object, so the screen must cast it
 * to the type it expects.
 */
package com.garleza.artificial.contract;

import com.garleza.base.mvp.NetErrorView;

public interface DetailContract {

    interface DetailView extends NetErrorView {

        void setDetail(Object object);
    }
}
