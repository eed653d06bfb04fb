/*
 * Connects MaterialManageMainActivity's tab layout, search text view and title view to the views
 * found under root, and routes clicks on the search view to searchChattel through a debouncing
 * listener. Each lookup fails with its quoted description if the id is missing from the layout.
 * unbind undoes this by nulling the three view fields and removing the click listener; it clears
 * target first, so a second call throws IllegalStateException.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.ui.views.TitleView;

public class MaterialManageMainActivity_ViewBinding implements Unbinder {

    private MaterialManageMainActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View searchView;

    @UiThread
    public MaterialManageMainActivity_ViewBinding(MaterialManageMainActivity target, View root) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(root, R.id.tab, "field 'mTabLayout'", TabLayout.class);
        // One lookup serves both the mSearchView field and the click target, which is why the
        // description names both.
        View tvSearch = Utils.findRequiredView(root, R.id.tv_search, "field 'mSearchView' and method 'searchChattel'");
        target.mSearchView = Utils.castView(tvSearch, R.id.tv_search, "field 'mSearchView'", TextView.class);
        searchView = tvSearch;
        tvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchChattel();
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(root, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read into a local and cleared before the fields, which is what makes a
        // repeated unbind throw.
        MaterialManageMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mSearchView = null;
        target.mTitleView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
