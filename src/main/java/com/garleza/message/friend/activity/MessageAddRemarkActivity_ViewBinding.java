/*
 * Attaches MessageAddRemarkActivity's remark field, title, info label and OK button to views found
 * by id, and routes OK clicks to setBtnOk. unbind undoes this: it nulls every field, removes the
 * click listener and throws if called a second time.
 */
package com.garleza.message.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.R;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ClearEditText;

public class MessageAddRemarkActivity_ViewBinding implements Unbinder {
    private MessageAddRemarkActivity target;

    /**
     * Kept here so unbind can still reach the button after the activity's mBtnOk field has been
     * nulled.
     */
    private View btnOkView;

    @UiThread
    public MessageAddRemarkActivity_ViewBinding(final MessageAddRemarkActivity target, View source) {
        this.target = target;

        View view;
        target.mEtRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'mEtRemarkContent'", ClearEditText.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        // The button is found once as a plain View and then cast, so one lookup serves both the
        // field and the listener; the text names both for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'setBtnOk'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        // DebouncingOnClickListener drops further clicks until the next frame, so a fast double
        // tap submits the remark only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAddRemarkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtRemarkContent = null;
        target.mTitleView = null;
        target.mTvInfo = null;
        target.mBtnOk = null;

        // Removing the listener also drops the anonymous class's reference to the activity.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
