/*
 * Connects PurOrderDetailDialog's view fields to the views in an inflated layout and later
 * releases them. The constructor assigns every field once by id, and unbind clears them all;
 * unbind may run only once per binding.
 */
package com.garleza.purchase.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.resource.R;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class PurOrderDetailDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the binding as already cleared.
     */
    private PurOrderDetailDialog target;

    @UiThread
    public PurOrderDetailDialog_ViewBinding(PurOrderDetailDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name is used in that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        target.mTllType = Utils.findRequiredViewAsType(source, R.id.tll_type, "field 'mTllType'", TableLinearLayout.class);
        target.mTllMode = Utils.findRequiredViewAsType(source, R.id.tll_mode, "field 'mTllMode'", TableLinearLayout.class);
        target.mTllNum = Utils.findRequiredViewAsType(source, R.id.tll_num, "field 'mTllNum'", TableLinearLayout.class);
        target.mTllUnit = Utils.findRequiredViewAsType(source, R.id.tll_unit, "field 'mTllUnit'", TableLinearLayout.class);
        target.mTllQuality = Utils.findRequiredViewAsType(source, R.id.tll_quality, "field 'mTllQuality'", TableLinearLayout.class);
        target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", ExpandGridView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PurOrderDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.mTitleView = null;
        target.mTllName = null;
        target.mTllType = null;
        target.mTllMode = null;
        target.mTllNum = null;
        target.mTllUnit = null;
        target.mTllQuality = null;
        target.mGridview = null;
    }
}
