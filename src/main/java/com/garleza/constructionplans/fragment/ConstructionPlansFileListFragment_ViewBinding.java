/*
 * Wires ConstructionPlansFileListFragment's three annotated fields to views in the inflated
 * layout. It routes clicks on R.id.query to the package-private search() through a debouncing
 * listener, which is why the class sits in the same package. unbind may run only once: it nulls
 * the fields and the click listener, and a second call throws IllegalStateException.
 */
package com.garleza.constructionplans.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.constructionplans.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class ConstructionPlansFileListFragment_ViewBinding implements Unbinder {
    private ConstructionPlansFileListFragment target;

    private View searchClickView;

    @UiThread
    public ConstructionPlansFileListFragment_ViewBinding(final ConstructionPlansFileListFragment target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        View view1 = Utils.findRequiredView(source, R.id.query, "field 'mSearchView' and method 'search'");
        target.mSearchView = Utils.castView(view1, R.id.query,"field 'mSearchView'", SearchView.class);
        // The view is kept so that unbind can detach the listener from the same view it was set
        // on.
        searchClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructionPlansFileListFragment target = this.target;
        // target doubles as the bound flag; nulling it before clearing fields makes any later call
        // fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mSearchView = null;
        target.mLlSearch = null;
        
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
