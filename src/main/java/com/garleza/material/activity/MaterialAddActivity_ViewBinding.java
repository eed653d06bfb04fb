/*
 * Connects the views of a MaterialAddActivity to its fields and sends clicks on the place,
 * material-type and submit views to the activity's handlers. The constructor looks up each view by
 * id inside the source view and assigns it to the matching target field. For each of the three
 * clickable views, it also keeps the view in a private field and attaches a debouncing click
 * listener. unbind clears the target's view fields, detaches those three listeners and drops the
 * kept references. It may run only once; a second call throws IllegalStateException.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * @mTitleView 标题控件
 * @mTllPlacePut 地点控件
 * @mTllTypeMaterial 材料类型
 * @mTllStockNorm 材料规格
 * @mSbButtonSwitch 完好情况
 * @mFlFramelayout 图片选择控件
 * @mTvApproval 审批流程
 * @mTvSubmit 提交按钮
 */
public class MaterialAddActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here is how unbind detects that the bindings were already cleared.
     */
    private MaterialAddActivity target;

    /**
     * This field and the two below are kept only so unbind can remove their click listeners; the
     * other bound views get no listener and are not kept.
     */
    private View submitView;

    private View typeMaterialView;

    private View placePutView;

    @UiThread
    public MaterialAddActivity_ViewBinding(final MaterialAddActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists or it is not a TitleView; the quoted description
        // is what the error message names.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        // The description names both the field and the handler, so a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.tll_place_put, "field 'mTllPlacePut' and method 'onAddressClicked'");
        target.mTllPlacePut = Utils.castView(view, R.id.tll_place_put, "field 'mTllPlacePut'", TableLinearLayout.class);
        placePutView = view;
        // Debouncing keeps a rapid double tap from calling onAddressClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_type_material, "field 'mTllTypeMaterial' and method 'onTypeClicked'");
        target.mTllTypeMaterial = Utils.castView(view, R.id.tll_type_material, "field 'mTllTypeMaterial'", TableLinearLayout.class);
        typeMaterialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTypeClicked();
            }
        });
        // Plain field bindings with no click handling, so no reference is kept for unbind.
        target.mTllStockNorm = Utils.findRequiredViewAsType(source, R.id.tll_stockNorm, "field 'mTllStockNorm'", TableLinearLayout.class);
        target.mSbButtonSwitch = Utils.findRequiredViewAsType(source, R.id.sb_button_switch, "field 'mSbButtonSwitch'", SwitchButton.class);
        target.mFlFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'mFlFramelayout'", FrameLayout.class);
        target.mTvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
        target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, R.id.recyclerView_flow, "field 'mRecyclerViewFlow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialAddActivity target = this.target;
        // Guards against a second unbind, when the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are cleared, so this binding no longer holds
        // the activity.
        this.target = null;

        target.mTitleView = null;
        target.mTllPlacePut = null;
        target.mTllTypeMaterial = null;
        target.mTllStockNorm = null;
        target.mSbButtonSwitch = null;
        target.mFlFramelayout = null;
        target.mTvApproval = null;
        target.mRecyclerViewFlow = null;
        target.mTvSubmit = null;

        // Listeners are removed so the views no longer reference anonymous listeners that capture
        // the target.
        placePutView.setOnClickListener(null);
        placePutView = null;
        typeMaterialView.setOnClickListener(null);
        typeMaterialView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
