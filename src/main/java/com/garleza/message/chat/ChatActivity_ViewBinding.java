/*
 * Binds ChatActivity's title, member-count and title-bar fields to views in the given source by
 * id, failing if any is missing or of the wrong type. Clicks on the back view are routed through a
 * debouncing listener to backClick. unbind reverses this by clearing the fields and the listener,
 * and may run only once: a second call throws IllegalStateException.
 */
package com.garleza.message.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.R;

/**
 * 聊天
 */
public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    /**
     * Kept so unbind can remove the click listener set in the constructor.
     */
    private View backView;

    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'mTvMemberNum'", TextView.class);
        target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mFlTitle'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvMemberNum = null;
        target.mFlTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
