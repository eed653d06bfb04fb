/*
 * Binds ControlMenuListFragment's views for Butter Knife. The constructor looks up the company
 * name text, help link, refresh layout and recycler in the inflated layout and stores them in the
 * fragment's fields, and it routes help link clicks to userHelpClick through a debouncing
 * listener. unbind clears those fields and the listener, and it can run only once per binding.
 */
package com.garleza.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.home.ResourceIds;
import com.garleza.ui.views.refresh.MyPullRefreshLayout;

public class ControlMenuListFragment_ViewBinding implements Unbinder {
    private ControlMenuListFragment target;

    /**
     * Kept so that unbind can remove the click listener from the help link.
     */
    private View helpView;

    @UiThread
    public ControlMenuListFragment_ViewBinding(final ControlMenuListFragment target, View source) {
        this.target = target;

        target.mTvCompanyName = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        // The help link is found once as a plain View, then cast for the field and reused for the
        // click listener. findRequiredView throws if the id is missing from the layout.
        View view = Utils.findRequiredView(source, ResourceIds.id.tv_user_help, "field 'mTvUserHelp' and method 'userHelpClick'");
        target.mTvUserHelp = Utils.castView(view, ResourceIds.id.tv_user_help, "field 'mTvUserHelp'", TextView.class);
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.userHelpClick();
            }
        });
        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, ResourceIds.id.refresh, "field 'mPullRefreshLayout'", MyPullRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, ResourceIds.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ControlMenuListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any second unbind call fail with the exception above.
        this.target = null;

        target.mTvCompanyName = null;
        target.mTvUserHelp = null;
        target.mPullRefreshLayout = null;
        target.mRecycler = null;

        helpView.setOnClickListener(null);
        helpView = null;
    }
}
