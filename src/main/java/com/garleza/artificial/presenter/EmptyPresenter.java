package com.garleza.artificial.presenter;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.presenter.BasePresenter;

/**
 * Adds no behaviour to BasePresenter; it only binds the view type to ErrorInfoView.
 */
public class EmptyPresenter extends BasePresenter<ErrorInfoView> {
}
