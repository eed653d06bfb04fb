/*
 * Shows a modal confirmation dialog with a content text, a confirm button and a cancel button.
 * Either button closes the dialog, and only confirm calls the ConfirmListener given to the
 * constructor.
 */
package com.garleza.compactmanager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garleza.base.BaseResources;
import com.garleza.compactmanager.CompactResource;

public class CompactDialog extends Dialog implements View.OnClickListener {
    private TextView contentView;
    private ConfirmListener listener;

    public CompactDialog(Context context, ConfirmListener listener) {
        // The window background is made transparent and the title feature is requested before
        // setContentView, since Android requires window features to be requested before content is
        // added.
        super(context, BaseResources.style.dialog_style);
        this.listener = listener;
        getWindow().setBackgroundDrawableResource(BaseResources.color.ui_color_transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so only the two buttons do.
        setCanceledOnTouchOutside(false);
        setContentView(CompactResource.LayoutRes2.compact_dialog);
        contentView = (TextView) findViewById(CompactResource.IdRes2.tv_content);
        findViewById(CompactResource.IdRes2.confirm).setOnClickListener(this);
        findViewById(CompactResource.IdRes2.cancel_action).setOnClickListener(this);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the id check, so it closes for both buttons. The listener
        // runs after dismissal, which means a confirm listener that opens another dialog is not
        // stacked over this one.
        dismiss();
        if (view.getId() == CompactResource.IdRes2.confirm) {
            listener.onConfirm();
        }
    }

    /**
     * The listener must be non-null whenever the confirm button can be clicked, because onConfirm
     * is called on it without a check.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
