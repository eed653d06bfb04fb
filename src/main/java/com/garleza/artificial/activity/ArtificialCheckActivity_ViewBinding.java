/*
 * Binds the activity's three view fields and the generate button's click handler from a source
 * view, and unbind undoes this. Butter Knife's required-view lookups throw when an id is missing
 * from the source. unbind nulls the target before clearing fields, so a second call throws.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.R;
import com.garleza.ui.views.TitleView;

public class ArtificialCheckActivity_ViewBinding implements Unbinder {
    private ArtificialCheckActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View generateView;

    @UiThread
    public ArtificialCheckActivity_ViewBinding(final ArtificialCheckActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTotalFee =  Utils.findRequiredViewAsType(source, R.id.tv_total_fee,
                "field 'mTvTotalFee'", TextView.class);
        view =  Utils.findRequiredView(source, R.id.tv_generate, "method 'generateTable'");
        generateView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
        // generateTable twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.generateTable();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtificialCheckActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind fails the check above.
        this.target = null;

        target.mTitleView = null;
        target.mRecyclerView = null;
        target.mTvTotalFee = null;
        
        generateView.setOnClickListener(null);
        generateView = null;
    }
}
