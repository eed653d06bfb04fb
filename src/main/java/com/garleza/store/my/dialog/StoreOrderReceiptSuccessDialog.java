/*
 * Shows the trade-success tip layout with a confirm image; a tap on it closes the dialog, with
 * state loss allowed, so it also closes after state is saved.
 */
package com.garleza.store.my.dialog;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.store.R;
import com.garleza.store.R;

public class StoreOrderReceiptSuccessDialog extends BaseDialog {
    @BindView(R.id.iv_confirm)
    ImageView mIvConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_trade_success_tip;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Both handlers are bound to iv_confirm, so a single tap runs this one and then setBack.
     */
    @OnClick(R.id.iv_confirm)
    public void setKnow() {
        dismissAllowingStateLoss();

    }

    @OnClick(R.id.iv_confirm)
    public void setBack() {
        dismissAllowingStateLoss();
    }
}
