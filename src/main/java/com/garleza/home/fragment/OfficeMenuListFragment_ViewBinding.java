/*
 * Connects the fragment's four view fields to the inflated layout and wires the help text's click
 * to userHelpClick, then clears all of this on unbind. Each lookup fails with an exception if the
 * id is missing or the view has the wrong type.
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

public class OfficeMenuListFragment_ViewBinding implements Unbinder {
    private OfficeMenuListFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View userHelpView;

    @UiThread
    public OfficeMenuListFragment_ViewBinding(final OfficeMenuListFragment target, View source) {
        this.target = target;

        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, ResourceIds.id.refresh, "field 'mPullRefreshLayout'", MyPullRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, ResourceIds.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        // One lookup serves both the field and the click target.
        View tmp = Utils.findRequiredView(source, ResourceIds.id.tv_user_help, "field 'mTvUserHelp' and method 'userHelpClick'");
        target.mTvUserHelp = Utils.castView(tmp, ResourceIds.id.tv_user_help, "field 'mTvUserHelp'", TextView.class);
        userHelpView = tmp;
        // The debouncing listener ignores clicks that follow another click in quick succession.
        tmp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userHelpClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OfficeMenuListFragment target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRefreshLayout = null;
        target.mRecycler = null;
        target.mTvCompanyName = null;
        target.mTvUserHelp = null;

        // Removing the listener drops its reference to the fragment.
        userHelpView.setOnClickListener(null);
        userHelpView = null;
    }
}
