/*
 * Variant of BaseUploadActivity that acts as a CompositeErrorView and also offers a network-error
 * dialog.
 */
package com.garleza.base.activity;

import com.garleza.base.BaseResources;
import com.garleza.base.mvp.CompositeErrorView;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.dialog.MessageDialog;

public abstract class BaseUploadActivity2<T, P extends MvpPresenter> extends BaseLoadActivity<P> implements CompositeErrorView {

    /**
     * Builds and shows a new non-cancelable dialog on every call, unlike
     * BaseActivity.showNetErrorDialog, which reuses one instance.
     */
    public void showNetErrowDialog(){
        MessageDialog.builder(this)
                .setMessageRes(BaseResources.strings.ui_please_check_your_network_connected)
                .setNonCancelable(true)
                .setPositiveButton(BaseResources.strings.ui_i_see, null)
                .create()
                .show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

}
