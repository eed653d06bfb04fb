/*
 * Base for BaseLoadActivity screens that act as a CompositeStateView; finishActivity simply
 * finishes this activity.
 */
package com.garleza.base.activity;

import com.garleza.base.mvp.CompositeStateView;
import com.garleza.base.mvp.MvpPresenter;

public abstract class BaseUploadActivity<T, P extends MvpPresenter> extends BaseLoadActivity<P> implements CompositeStateView {

    @Override
    public void finishActivity() {
        finish();
    }

}
