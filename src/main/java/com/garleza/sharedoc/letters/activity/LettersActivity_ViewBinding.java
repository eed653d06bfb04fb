/*
 * Assigns LettersActivity's title bar and search box from the layout by id, failing at bind time
 * if either is missing or of another type; unbind clears both fields and refuses a second call.
 */
package com.garleza.sharedoc.letters.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.sharedoc.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class LettersActivity_ViewBinding implements Unbinder {
    private LettersActivity target;

    @UiThread
    public LettersActivity_ViewBinding(LettersActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LettersActivity target = this.target;
        // A second unbind throws IllegalStateException rather than nulling the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mSvSearch = null;
    }
}
