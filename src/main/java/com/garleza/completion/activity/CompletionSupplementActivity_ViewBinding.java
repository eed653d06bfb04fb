/*
 * Binds CompletionSupplementActivity's title, photo view, checkbox and submit button by id, and
 * links the submit click to submitData through a debouncing listener. unbind nulls the four fields
 * and the stored click view, and throws if it is called a second time.
 */
package com.garleza.completion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.completion.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TitleView;

public class CompletionSupplementActivity_ViewBinding implements Unbinder {
    private CompletionSupplementActivity target;

    /**
     * Holds the submit view so that unbind can remove its listener after the field is nulled.
     */
    private View viewSubmit;

    @UiThread
    public CompletionSupplementActivity_ViewBinding(final CompletionSupplementActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTpvImg = Utils.findRequiredViewAsType(source, R.id.tpv_img, "field 'mTpvImg'", TakePhotoView.class);
        target.mCbClose = Utils.findRequiredViewAsType(source, R.id.cb_close, "field 'mCbClose'", CheckBox.class);
        // tv_submit is both a field and a click target, so it is found once untyped and then cast
        // to TextView.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitData'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitData();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CompletionSupplementActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTpvImg = null;
        target.mCbClose = null;
        target.mTvSubmit = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
