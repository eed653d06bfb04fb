/*
 * Binds ChatSettingActivity's recycler and operation button from a root view, and routes button
 * clicks to operationClick. unbind clears both fields and detaches the listener.
 */
package com.garleza.message.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
    private ChatSettingActivity target;

    private View operationView;

    @UiThread
    public ChatSettingActivity_ViewBinding(ChatSettingActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView throws with this description if the layout has no tv_operation.
        View view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'operationClick'");
        target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
        operationView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so one tap opens one
        // confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.operationClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatSettingActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvOperation = null;

        // Detaching the listener drops the view's reference to the activity.
        operationView.setOnClickListener(null);
        operationView = null;
    }
}
