/*
 * Binds StandardMainFragment's back, address and more views by id and sends clicks on the address,
 * more and search views to filterAddress, moreClick and searchClick through debouncing listeners.
 * A missing view, or one of the wrong type, makes the lookup fail, and the quoted description
 * names the field or method involved. unbind clears the three fields and detaches all three
 * listeners; calling it twice throws.
 */
package com.garleza.standardlib.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.standardlib.R;

public class StandardMainFragment_ViewBinding implements Unbinder {
    private StandardMainFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View addressView;
    private View moreView;
    private View searchView;

    @UiThread
    public StandardMainFragment_ViewBinding(final StandardMainFragment target, View source) {
        this.target = target;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // One lookup serves both the field and the click method, and castView then checks its
        // type.
        addressView = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'filterAddress'");
        target.mTvAddress = Utils.castView(addressView, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterAddress();
            }
        });
        moreView = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'moreClick'");
        target.mIvMore = Utils.castView(moreView, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreClick();
            }
        });
        // The search view gets a listener but no field on the fragment.
        searchView = Utils.findRequiredView(source, R.id.fl_search, "method 'searchClick'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StandardMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind fails at the null check instead of touching released
        // views.
        this.target = null;

        target.mIvBack = null;
        target.mTvAddress = null;
        target.mIvMore = null;

        addressView.setOnClickListener(null);
        addressView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
