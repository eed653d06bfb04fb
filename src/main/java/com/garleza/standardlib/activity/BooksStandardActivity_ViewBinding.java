/*
 * Looks up the required titleView in the source view and stores it in the activity's mTitleView,
 * failing if the view is missing or of another type. unbind clears that field and the target
 * reference, so a second unbind throws IllegalStateException because the target is already null.
 */
package com.garleza.standardlib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.standardlib.R;
import com.garleza.ui.views.TitleView;

public class BooksStandardActivity_ViewBinding implements Unbinder {
    private BooksStandardActivity target;

    @UiThread
    public BooksStandardActivity_ViewBinding(BooksStandardActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BooksStandardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
    }
}
