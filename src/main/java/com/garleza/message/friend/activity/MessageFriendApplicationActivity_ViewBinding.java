/*
 * Attaches MessageFriendApplicationActivity's avatar, name, content, mobile and agree-button
 * fields to views found by id, and routes agree clicks to setBtnAgree. findRequiredViewAsType and
 * castView throw when an id is absent or the view has another type, so a changed layout fails when
 * the screen binds. unbind nulls the fields, detaches the listener and throws on a repeated call.
 */
package com.garleza.message.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.R;

public class MessageFriendApplicationActivity_ViewBinding implements Unbinder {
    private MessageFriendApplicationActivity target;

    /**
     * Held apart from the activity's mBtnAgree so unbind can still detach the listener after that
     * field is cleared.
     */
    private View btnAgreeView;

    @UiThread
    public MessageFriendApplicationActivity_ViewBinding(final MessageFriendApplicationActivity target, View source) {
        this.target = target;

        View view;
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        // One lookup serves both the field and the click method; the text names both in the error
        // raised if btn_agree is missing.
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'setBtnAgree'");
        target.mBtnAgree = Utils.castView(view, R.id.btn_agree, "field 'mBtnAgree'", Button.class);
        btnAgreeView = view;
        // Debouncing drops extra clicks until the next frame, so a double tap cannot open two
        // remark screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnAgree();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFriendApplicationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above.
        this.target = null;

        target.mIvHeader = null;
        target.mTvName = null;
        target.mTvContent = null;
        target.mTvMobile = null;
        target.mBtnAgree = null;

        // Removing the listener also releases the anonymous class's reference to the activity.
        btnAgreeView.setOnClickListener(null);
        btnAgreeView = null;
    }
}
