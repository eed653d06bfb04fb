/*
 * Confirmation dialog for terminating a bid. The constructor sets up a transparent, untitled
 * window that ignores touches outside it, inflates the layout from getLayoutId, and fills in the
 * texts through initViews. Either button dismisses the dialog, but only the OK button then calls
 * the listener supplied through setListener.
 */
package com.garleza.bidrecord.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garleza.bidrecord.R;

/**
 * 终止投标弹框
 */
public class BidTerminateDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be set before OK is pressed, because onClick calls it without a null check.
     */
    private OnTerminateListener listener;

    public BidTerminateDialog(Context context) {
        super(context, com.garleza.base.R.style.dialog_style);
        getWindow().setBackgroundDrawableResource(com.garleza.base.R.color.ui_color_transparent);
        // Has to come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(getLayoutId());
        initViews();
    }

    protected void initViews() {
        TextView contentTv = (TextView) findViewById(R.id.tv_dialog_content);
        TextView cancelTv = (TextView) findViewById(R.id.tv_dialog_cancel);
        TextView okTv = (TextView) findViewById(R.id.tv_dialog_ok);

        // The texts are set here, overriding whatever the shared alert layout contains.
        contentTv.setText("终止投标后，该投标项目将无法再进行跟进，是否确定？");
        cancelTv.setText("取消");
        okTv.setText("确定");

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener is called, so it closes on OK as well as on
        // cancel.
        dismiss();
        if (v.getId()==R.id.tv_dialog_ok){
            listener.onTerminate();
        }
    }

    public void setListener(OnTerminateListener listener) {
        this.listener = listener;
    }

    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    public interface OnTerminateListener{
        void onTerminate();
    }
}
