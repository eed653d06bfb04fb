/*
 * Standalone dialog that shows the shared empty-view layout in its loading state, with spinner and
 * loading text visible, a transparent background, and no cancelling by touching outside.
 */
package com.garleza.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garleza.base.R;

/**
 * 加载中 dialog
 */

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
        getWindow().setBackgroundDrawableResource(R.color.ui_color_transparent);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.ui_empty_view);

        findViewById(R.id.ui_ll_empty).setBackground(null);
        findViewById(R.id.loadView).setVisibility(View.VISIBLE);
        TextView textView = (TextView) findViewById(R.id.error_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.loading);
    }
}
