/*
 * Adds nothing to BasePresenter; it only fixes the view type to ErrorInfoView.
 */
package com.garleza.artificial.presenter;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.presenter.BasePresenter;

public class BlankPresenter extends BasePresenter<ErrorInfoView> {
}
