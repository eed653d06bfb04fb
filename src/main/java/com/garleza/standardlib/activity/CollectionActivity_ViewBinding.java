/*
 * Assigns CollectionActivity's title view and submit text from the given root view by id, and
 * clears them again on unbind. A lookup throws with a message naming the field if the view is
 * missing or of the wrong type.
 */
package com.garleza.standardlib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.standardlib.R;
import com.garleza.ui.views.TitleView;

public class CollectionActivity_ViewBinding implements Unbinder {

    private CollectionActivity target;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target, View view) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionActivity target = this.target;
        // Unbinding is allowed once; target is nulled below, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mTvSubmit = null;
    }
}
