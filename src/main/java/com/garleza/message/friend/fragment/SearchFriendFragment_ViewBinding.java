/*
 * Binds the three views of SearchFriendFragment from an inflated layout and clears them again. The
 * constructor fills the fragment's fields, and unbind nulls them and drops the stored target.
 */
package com.garleza.message.friend.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.message.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class SearchFriendFragment_ViewBinding implements Unbinder {
    private SearchFriendFragment target;

    @UiThread
    public SearchFriendFragment_ViewBinding(SearchFriendFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has the wrong type, so a layout change shows up at bind time.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFriendFragment target = this.target;
        // A second unbind throws, because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvMobile = null;
        target.mQuery = null;
    }
}
