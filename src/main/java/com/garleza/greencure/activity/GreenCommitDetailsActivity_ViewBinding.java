/*
 * Butter Knife binding that assigns the title view and the record container when it is
 * constructed, and clears both fields on unbind.
 */
package com.garleza.greencure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.greencure.R;
import com.garleza.ui.views.TitleView;

public class GreenCommitDetailsActivity_ViewBinding implements Unbinder {
    private GreenCommitDetailsActivity target;

    @UiThread
    public GreenCommitDetailsActivity_ViewBinding(GreenCommitDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing from the layout or has the wrong type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mLlSubsequentContainer = Utils.findRequiredViewAsType(source, R.id.ll_subsequent_container, "field 'mLlSubsequentContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GreenCommitDetailsActivity target = this.target;
        // unbind may run only once per binding; a second call throws because target has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mLlSubsequentContainer = null;
    }
}
