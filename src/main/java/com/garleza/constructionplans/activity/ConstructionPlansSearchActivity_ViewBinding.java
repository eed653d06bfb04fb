/*
 * Connects ConstructionPlansSearchActivity to its layout. The constructor looks up the search
 * view, history list and history panel by id and stores them in the activity's fields. It also
 * wires the cancel and clean views to the activity's cancel and clean methods through debounced
 * click listeners. unbind undoes all of this and may run only once.
 */
package com.garleza.constructionplans.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.constructionplans.ConstructionPlansResources;
import com.garleza.ui.views.SearchView;

public class ConstructionPlansSearchActivity_ViewBinding implements Unbinder {
    private ConstructionPlansSearchActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners later.
     */
    private View cancelView;
    private View cleanView;

    @UiThread
    public ConstructionPlansSearchActivity_ViewBinding(ConstructionPlansSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field or method, if the view is missing or of
        // another type, so the layout ids must match these fields.
        target.mQuery = Utils.findRequiredViewAsType(source, ConstructionPlansResources.id.query, "field 'mQuery'", SearchView.class);
        target.mRecyclerHistory = Utils.findRequiredViewAsType(source, ConstructionPlansResources.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, ConstructionPlansResources.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, ConstructionPlansResources.id.tv_cancel, "method 'cancel'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancel(clickedView);
            }
        });
        view = Utils.findRequiredView(source, ConstructionPlansResources.id.tv_clean, "method 'clean'");
        this.cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clean();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructionPlansSearchActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;
        target.mRecyclerHistory = null;
        target.mLlSearch = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.cleanView.setOnClickListener(null);
        this.cleanView = null;
    }
}
