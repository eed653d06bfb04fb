package com.garleza.pay;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.dialog.BaseDialog;

/**
 * 支付弹框：显示应付金额，点击支付回调 PayListener；未支付就关闭时回调 CancelListener。
 */
public class PayDialog extends BaseDialog {

    /**
     * 微信支付
     */
    public static final int PAY_WECHAT = 1;

    private PayListener payListener;
    private CancelListener cancelListener;
    private boolean paid;

    public interface PayListener {
        void onPayClick(PayDialog payDialog, int payType);
    }

    public interface CancelListener {
        void onCancel();
    }

    public static PayDialog newInstance(String price) {
        PayDialog dialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_dialog;
    }

    @Override
    protected void initViews() {
        TextView tvPrice = findView(R.id.pay_tv_price);
        tvPrice.setText(getString(R.string.pay_price, getArguments().getString("price")));
        findView(R.id.pay_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findView(R.id.pay_tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paid = true;
                if (payListener != null) {
                    payListener.onPayClick(PayDialog.this, PAY_WECHAT);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!paid && cancelListener != null) {
            cancelListener.onCancel();
        }
    }
}
