/*
 * Connects StoreGoodsListActivity to its layout. The constructor looks up each required view by
 * id, assigns the annotated fields and attaches debounced click listeners that call the activity's
 * click methods. Clickable views are also kept in this binder's own fields so unbind can detach
 * their listeners, null every reference and refuse a second call.
 */
package com.garleza.store.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the "already cleared" marker.
     */
    private StoreGoodsListActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners, which hold the
     * activity.
     */
    private View locationAddressView; // mTvLocationAddress#onClick
    private View searchView; // mTvSearch#onClick
    private View publishView; // mTvPublish#onClick
    private View backView;
    private View showCategoryView;

    @UiThread
    public StoreGoodsListActivity_ViewBinding(StoreGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // Views with both a field and a click method are first found as plain Views and then cast.
        // A missing view or wrong type fails here with the quoted field and method names.
        view = Utils.findRequiredView(source, R.id.tv_location_address, "field 'mTvLocationAddress' and method 'locationClick'");
        target.mTvLocationAddress = Utils.castView(view, R.id.tv_location_address, "field 'mTvLocationAddress'", TextView.class);
        locationAddressView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.locationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'searchClick'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.searchClick();
            }
        });
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'publishGoods'");
        target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.publishGoods();
            }
        });
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
        target.mTabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'mTabCategory'", TabLayout.class);
        target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);

        // The back and category-popup views have no field in the activity, so they are looked up
        // only to attach click handlers.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'backClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_category, "method 'showCategory'");
        showCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.showCategory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreGoodsListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLocationAddress = null;
        target.mTvSearch = null;
        target.mLlSearch = null;
        target.mTvPublish = null;
        target.mLlTitle = null;
        target.mRvCategory = null;
        target.mTabCategory = null;
        target.mLlTab = null;

        // Listeners are detached before the references are dropped, so the views stop pointing at
        // the activity.
        locationAddressView.setOnClickListener(null);
        locationAddressView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        backView.setOnClickListener(null);
        backView = null;
        showCategoryView.setOnClickListener(null);
        showCategoryView = null;
    }
}
