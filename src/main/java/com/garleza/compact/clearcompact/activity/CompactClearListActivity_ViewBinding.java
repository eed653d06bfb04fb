/*
 * Fills the tab, search, mine and title fields of the clearing list activity from its layout. The
 * search and mine views also get debouncing listeners that call searchClick and mineClick. Each
 * view is looked up once and serves as both the field and the click target. unbind nulls the
 * fields, removes both listeners and throws if called a second time.
 */
package com.garleza.compact.clearcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compact.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class CompactClearListActivity_ViewBinding implements Unbinder {
    private CompactClearListActivity target;

    /**
     * Views holding listeners are kept so unbind can detach them.
     */
    private View searchView;
    private View mineView;

    @UiThread
    public CompactClearListActivity_ViewBinding(CompactClearListActivity target, View view) {
        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(view, R.id.tab, "field 'mTab'", TabLayout.class);
        View view2;
        view2 = Utils.findRequiredView(view, R.id.query, "field 'mSearchView' and method 'searchClick'");
        // castView reuses the view already found for the click binding, so the field and the
        // listener refer to the same view.
        target.mSearchView = Utils.castView(view2, R.id.query, "field 'mSearchView'", SearchView.class);
        searchView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick();
            }
        });
        View view1;
        view1 = Utils.findRequiredView(view, R.id.tv_mine, "field 'mTvMine' and method 'mineClick'");
        target.mTvMine = Utils.castView(view1, R.id.tv_mine, "field 'mTvMine'", TextView.class);
        mineView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineClick();
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompactClearListActivity target = this.target;
        // Nulling target first makes a repeated unbind fail here rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mSearchView = null;
        target.mTvMine = null;
        target.mTitleView = null;

        // Dropping the listeners releases their reference to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        mineView.setOnClickListener(null);
        mineView = null;
    }
}
