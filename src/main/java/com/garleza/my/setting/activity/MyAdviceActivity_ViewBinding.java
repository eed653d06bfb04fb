/*
 * Connects MyAdviceActivity's three annotated view fields to views in the inflated layout and
 * routes taps on the call-number text to seCallMobile through a debouncing listener. unbind
 * reverses this by clearing the fields and the listener, and a second call throws because target
 * is already null.
 */
package com.garleza.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class MyAdviceActivity_ViewBinding implements Unbinder {
    private MyAdviceActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the call-number view.
     */
    private View view1037;

    @UiThread
    public MyAdviceActivity_ViewBinding(final MyAdviceActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method; findRequiredView throws if the id
        // is missing, and the description names both uses in the error.
        view = Utils.findRequiredView(source, MyIds.tv_call_mobile, "field 'mTvCallMobile' and method 'seCallMobile'");
        target.mTvCallMobile = Utils.castView(view, MyIds.tv_call_mobile, "field 'mTvCallMobile'", TextView.class);
        view1037 = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been handled, so a quick double tap starts only one permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seCallMobile();
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, MyIds.titleView, "field 'mTitleView'", TitleView.class);
        target.mEtAdviceContent = Utils.findRequiredViewAsType(source, MyIds.et_advice_content, "field 'mEtAdviceContent'", ContainsEmojiEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAdviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail the null check above.
        this.target = null;

        target.mTvCallMobile = null;
        target.mTitleView = null;
        target.mEtAdviceContent = null;

        view1037.setOnClickListener(null);
        view1037 = null;
    }
}
