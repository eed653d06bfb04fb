/*
 * Butterknife binding that finds five required views of SmallRecordDetailFragment by ID in the
 * source view and stores them in the fragment's fields. findRequiredViewAsType fails with a
 * message naming the field if a view is missing or of the wrong type. unbind clears the same five
 * fields and may run only once per binding.
 */
package com.garleza.smallforecast.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class SmallRecordDetailFragment_ViewBinding implements Unbinder {
    private SmallRecordDetailFragment target;

    @UiThread
    public SmallRecordDetailFragment_ViewBinding(SmallRecordDetailFragment target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllCategory = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
        target.mTllMoney = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_money, "field 'mTllMoney'", TableLinearLayout.class);
        target.mTllNum = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_num, "field 'mTllNum'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallRecordDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields means a second unbind hits the
        // IllegalStateException check above.
        this.target = null;

        target.mTitleView = null;
        target.mTllCategory = null;
        target.mTllMoney = null;
        target.mTllNum = null;
        target.mTllRemark = null;
    }
}
