/*
 * Success dialog whose left title action and confirm button both call the same OnConfirmListener.
 * setListener returns the dialog, so it can be chained before showing. With no listener, both taps
 * do nothing and the dialog stays open, because closing it is left to the listener.
 */
package com.garleza.store.logistics.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StorePublicSuccessDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    private OnConfirmListener listener;

    public StorePublicSuccessDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_publish_success;
    }

    @Override
    protected void initViews() {
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this check, tapping the title's left action before setListener would
                // throw.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void btnClick() {
        // This uses the same null guard as the title action, so both paths stay silent without a
        // listener.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    //确认
    public interface OnConfirmListener {
        void onConfirm();
    }

}
