/*
 * Connects MaterialSearchActivity's search box, history recycler and ll_search layout to the views
 * found under root, and attaches debouncing click listeners that call cancel on tv_cancel and
 * clean on tv_clean. Each lookup fails with its quoted description if the id is missing from the
 * layout. The two clicked views are held in fields so unbind can detach their listeners. unbind
 * nulls target first, so a repeated call throws IllegalStateException, then clears the three view
 * fields and both listeners.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.ui.views.SearchView;

public class MaterialSearchActivity_ViewBinding implements Unbinder {

    private MaterialSearchActivity target;

    /**
     * Held only so unbind can detach the cancel listener.
     */
    private View cancelView;

    /**
     * Held only so unbind can detach the clean listener.
     */
    private View cleanView;

    @UiThread
    public MaterialSearchActivity_ViewBinding(MaterialSearchActivity target, View root) {
        this.target = target;

        target.mQuery = Utils.findRequiredViewAsType(root, R.id.query, "field 'mQuery'", SearchView.class);
        target.mRecyclerHistory = Utils.findRequiredViewAsType(root, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(root, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);

        // tv_cancel is not bound to a field, so the description names only the method it triggers.
        View vCancelView = Utils.findRequiredView(root, R.id.tv_cancel, "method 'cancel'");
        cancelView = vCancelView;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap calls cancel once.
        vCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        View vCleanView = Utils.findRequiredView(root, R.id.tv_clean, "method 'clean'");
        cleanView = vCleanView;
        vCleanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clean();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterialSearchActivity target = this.target;
        // Reading target into a local and clearing it first makes a second unbind fail instead of
        // touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;
        target.mRecyclerHistory = null;
        target.mLlSearch = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;

        cleanView.setOnClickListener(null);
        cleanView = null;
    }
}
