/*
 * Binds StoreHomeFragment's annotated view fields and click handlers to views found under a source
 * view, and undoes the binding in unbind. Each required lookup fails with the quoted field
 * description when an id is missing or the view has the wrong type. Three views get debouncing
 * click listeners that forward to locationClick, searchClick and backClick, and those views are
 * kept here so unbind can detach the listeners. unbind may run once; a second call throws.
 */
package com.garleza.store.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.refresh.MyPullRefreshLayout;

public class StoreHomeFragment_ViewBinding implements Unbinder {
    private StoreHomeFragment target;

    /**
     * These three views are held only so their click listeners can be removed in unbind.
     */
    private View locationView;
    private View searchView;
    private View backView;

    @UiThread
    public StoreHomeFragment_ViewBinding(final StoreHomeFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(
                source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(
                source, R.id.refresh, "field 'mRefresh'", MyPullRefreshLayout.class);
        View view;
        // The view is looked up once and serves both the field and the listener; the description
        // names both, for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_location_address, "field 'mTvLocationAddress' and method 'locationClick'");
        target.mTvLocationAddress = Utils.castView(
                view, R.id.tv_location_address, "field 'mTvLocationAddress'", TextView.class);
        locationView = view;
        // Debouncing drops a click that arrives right after another, so rapid taps call
        // locationClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'searchClick'");
        target.mTvSearch = Utils.castView(
                view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'backClick'");
        target.mTvBack = Utils.castView(
                view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
        // Plain View fields need no cast, so findRequiredView is used directly.
        target.mVTitleBg = Utils.findRequiredView(source, R.id.v_title_bg, "field 'mVTitleBg'");
        target.mFlTitle = Utils.findRequiredView(source, R.id.fl_title, "field 'mFlTitle'");
        target.mFlSearch = Utils.findRequiredView(source, R.id.fl_search, "field 'mFlSearch'");
        target.mLlSearchBg = Utils.findRequiredView(source, R.id.ll_search_bg, "field 'mLlSearchBg'");
        target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHomeFragment target = this.target;
        // Clearing target first makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the fragment holds no views after its view is destroyed.
        target.mRecycler = null;
        target.mRefresh = null;
        target.mTvLocationAddress = null;
        target.mTvSearch = null;
        target.mTvBack = null;
        target.mVTitleBg = null;
        target.mFlTitle = null;
        target.mFlSearch = null;
        target.mLlSearchBg = null;
        target.mVShadow = null;

        // The listeners reference target, so they are detached before the views are dropped.
        locationView.setOnClickListener(null);
        locationView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
