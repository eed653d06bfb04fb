package com.garleza.nursery.presenter;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.nursery.contract.ViewContract;

/**
 * 苗木默认页面
 */
public class NurseryDefaultPresenter extends BasePresenter<ViewContract> {
}
