/*
 * A modal confirm dialog with a text body and confirm and cancel buttons. Either button closes it,
 * and only confirm calls the ConfirmListener.
 */
package com.garleza.makeprice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garleza.base.BaseResources;
import com.garleza.makeprice.PriceResources;

public class ConfirmDialog extends Dialog implements android.view.View.OnClickListener {
    private ConfirmListener listener;
    private TextView contentView;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, BaseResources.style.dialog_style);
        this.listener = listener;
        getWindow().setBackgroundDrawableResource(BaseResources.color.ui_color_transparent);
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not close it. The back key still can, since setCancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        setContentView(PriceResources.layout.price_dialog);
        contentView = (TextView) findViewById(PriceResources.id.tv_content);
        findViewById(PriceResources.id.confirm).setOnClickListener(this);
        findViewById(PriceResources.id.cancel_action).setOnClickListener(this);
    }

    /**
     * contentView is looked up in the constructor, so this can be called at any time after
     * construction.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    @Override
    public void onClick(View view) {
        // dismiss runs first, so the dialog is already closed when onConfirm runs.
        dismiss();
        if (view.getId() == PriceResources.id.confirm) {
            listener.onConfirm();
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
