/*
 * Dialog that shows a rejection reason passed in as an argument; the title's left button closes
 * it. newInstance builds it with that argument.
 */
package com.garleza.store.shop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

/**
 * 发布驳回原因
 */
public class StorePublishRefusedReasonDialog extends BaseDialog {
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_publish_refused_reason;
    }

    @Override
    protected void initViews() {
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Bundle bundle = getArguments();
        // There is no bundle when newInstance got a null or empty reason, so the reason view keeps
        // whatever text it already had.
        if (bundle != null) {
            mTvReason.setText(bundle.getString("reason"));
        }
    }

    public static StorePublishRefusedReasonDialog newInstance(String reason) {
        StorePublishRefusedReasonDialog dialog = new StorePublishRefusedReasonDialog();
        // An empty reason sets no arguments at all: newInstance("") yields a dialog whose reason
        // view is left untouched.
        if (!TextUtils.isEmpty(reason)) {
            Bundle bundle = new Bundle();
            bundle.putString("reason", reason);
            dialog.setArguments(bundle);
        }
        return dialog;
    }
}
