/*
 * ButterKnife-style binder for GreenSubsequentCommitActivity. It stores six views in fields and
 * wires tv_submit to submitClick. Each lookup throws if the view is missing or has the wrong type.
 * The submit listener is a DebouncingOnClickListener, so rapid repeat taps do not call submitClick
 * again before the first tap is handled. unbind clears the fields and removes the listener; a
 * second call throws IllegalStateException.
 */
package com.garleza.greencure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.greencure.GreenResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * Des: 绿化养护--后续跟踪--提交
 *
 */
public class GreenSubsequentCommitActivity_ViewBinding implements Unbinder {
    private GreenSubsequentCommitActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View submitView;

    @UiThread
    public GreenSubsequentCommitActivity_ViewBinding(GreenSubsequentCommitActivity target, View source) {
        this.target = target;

        target.mEdtGreen = Utils.findRequiredViewAsType(source, GreenResource.id.edt_green, "field 'mEdtGreen'", ContainsEmojiEditText.class);
        target.mEdtGreen1 = Utils.findRequiredViewAsType(source, GreenResource.id.edt_green1, "field 'mEdtGreen1'", ContainsEmojiEditText.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, GreenResource.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mAtttchView = Utils.findRequiredViewAsType(source, GreenResource.id.atttch_view, "field 'mAtttchView'", TakeFileListView.class);
        target.mAtttchView1 = Utils.findRequiredViewAsType(source, GreenResource.id.atttch_view1, "field 'mAtttchView1'", TakeFileListView.class);
        target.mLlApprover = Utils.findRequiredViewAsType(source, GreenResource.id.ll_approver, "field 'mLlApprover'", LinearLayout.class);
        // The quoted text names the method in the exception thrown if the view is missing.
        submitView = Utils.findRequiredView(source, GreenResource.id.tv_submit, "method 'submitClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards the debounced tap to the activity's submit handler.
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GreenSubsequentCommitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEdtGreen = null;
        target.mEdtGreen1 = null;
        target.mTitleView = null;
        target.mAtttchView = null;
        target.mAtttchView1 = null;
        target.mLlApprover = null;

        // Removing the listener means the button no longer holds a reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
