/*
 * Binds the request button, title view and code field of MyDissolveSmsVerifyActivity, and sends
 * button taps to getVerifyCode through a debouncing listener. unbind clears the three fields and
 * the listener and rejects a second call.
 */
package com.garleza.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;
import com.garleza.ui.views.TitleView;

public class MyDissolveSmsVerifyActivity_ViewBinding implements Unbinder {
    private MyDissolveSmsVerifyActivity target;

    private View view1024;

    @UiThread
    public MyDissolveSmsVerifyActivity_ViewBinding(final MyDissolveSmsVerifyActivity target, View source) {
        this.target = target;

        View view;
        // One lookup feeds both the Button field and the click handler; castView then fails with
        // the field description if the view is not a Button.
        view = Utils.findRequiredView(source, MyIds.b_get_verify_code, "field 'mGetVerifyCode' and method 'getVerifyCode'");
        target.mGetVerifyCode = Utils.castView(view, MyIds.b_get_verify_code, "field 'mGetVerifyCode'", Button.class);
        view1024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getVerifyCode();
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, MyIds.titleView, "field 'mTitleView'", TitleView.class);
        // The code field is typed as TextView, so any TextView subclass in the layout satisfies
        // it.
        target.smsCode = Utils.findRequiredViewAsType(source, MyIds.cet_code, "field 'smsCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDissolveSmsVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGetVerifyCode = null;
        target.mTitleView = null;
        target.smsCode = null;

        // Removing the listener drops the anonymous class, which holds target, so the binding no
        // longer points at the activity through the view.
        view1024.setOnClickListener(null);
        view1024 = null;
    }
}
