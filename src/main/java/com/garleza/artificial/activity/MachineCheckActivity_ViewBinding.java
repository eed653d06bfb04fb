/*
 * Connects MachineCheckActivity to its inflated layout. The constructor looks up the title bar,
 * the list and the total text by id, assigns them to the activity's fields, and routes clicks on
 * the generate button to generateTable through a debouncing listener. unbind reverses this by
 * clearing those fields and the listener; a second call throws, because the target has already
 * been cleared.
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

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TitleView;

/**
 * 填写机械记录表
 */

public class MachineCheckActivity_ViewBinding implements Unbinder {
    private MachineCheckActivity target;

    /**
     * Kept so that unbind can detach the click listener set on it.
     */
    private View generateView;

    @UiThread
    public MachineCheckActivity_ViewBinding(MachineCheckActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTotalFee = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
        // The lookup fails with the quoted method name as its description if the layout has no
        // generate button.
        generateView = Utils.findRequiredView(source, CostResources.CostIdResource.tv_generate, "method 'generateTable'");
        generateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.generateTable();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineCheckActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is cleared first, so any later unbind call reaches the
            // exception branch above.
            this.target = null;
            target.mTitleView = null;
            target.mRecyclerView = null;
            target.mTvTotalFee = null;
            this.generateView.setOnClickListener(null);
            this.generateView = null;
        }
    }
}
