/*
 * Binds the take activity's views to its fields with ButterKnife and wires two click handlers: the
 * place row calls selectAddress and the submit text calls applyForUse. The constructor must run
 * once the activity's layout exists, since every lookup is required and fails if an id is missing
 * or has another type. unbind undoes all of it once, clearing the fields and detaching both
 * listeners; a second call throws.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.CircleImageView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class MaterialTakeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the already-cleared flag.
     */
    private MaterialTakeActivity target;

    /**
     * Kept so unbind can detach the place row's listener after the activity field has been nulled.
     */
    private View viewTblPlace;

    private View viewTvSubmit;

    @UiThread
    public MaterialTakeActivity_ViewBinding(final MaterialTakeActivity target, View source) {
        this.target = target;

        // Views that also get a click handler are looked up untyped first, so the same object can
        // be cast into a field and given a listener.
        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecyclerMaterial = Utils.findRequiredViewAsType(source, R.id.recycler_material, "field 'mRecyclerMaterial'", RecyclerView.class);
        target.mTblMaterialName = Utils.findRequiredViewAsType(source, R.id.tbl_material_name, "field 'mTblMaterialName'", TableLinearLayout.class);
        target.mTblMaterialType = Utils.findRequiredViewAsType(source, R.id.tbl_material_type, "field 'mTblMaterialType'", TableLinearLayout.class);
        target.mTblMaterialSize = Utils.findRequiredViewAsType(source, R.id.tbl_material_size, "field 'mTblMaterialSize'", TableLinearLayout.class);
        target.mTblStockAmount = Utils.findRequiredViewAsType(source, R.id.tbl_stock_amount, "field 'mTblStockAmount'", TableLinearLayout.class);
        target.mTblUnit = Utils.findRequiredViewAsType(source, R.id.tbl_unit, "field 'mTblUnit'", TableLinearLayout.class);
        target.mTblAmount = Utils.findRequiredViewAsType(source, R.id.tbl_amount, "field 'mTblAmount'", TableLinearLayout.class);
        target.mTblDate = Utils.findRequiredViewAsType(source, R.id.tbl_date, "field 'mTblDate'", TableLinearLayout.class);
        // The description names both the field and the method, so a lookup failure message points
        // at both users of this id.
        view = Utils.findRequiredView(source, R.id.tbl_place, "field 'mTblPlace' and method 'selectAddress'");
        target.mTblPlace = Utils.castView(view, R.id.tbl_place, "field 'mTblPlace'", TableLinearLayout.class);
        viewTblPlace = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap calls selectAddress once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mTvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'mTvRemarkTitle'", TextView.class);
        target.mEtRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'mEtRemarkContent'", ContainsEmojiEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'applyForUse'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewTvSubmit = view;
        // The same debouncing guards submit, so a rapid double tap does not call applyForUse
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyForUse();
            }
        });
        target.mTpvTakeList = Utils.findRequiredViewAsType(source, R.id.tpv_take_list, "field 'mTpvTakeList'", TakePhotoView.class);
        target.mTpvStockList = Utils.findRequiredViewAsType(source, R.id.tpv_stock_list, "field 'mTpvStockList'", TakePhotoView.class);
        target.mLlSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'mLlSwitch'", LinearLayout.class);
        target.mCivApproverHead = Utils.findRequiredViewAsType(source, R.id.civ_approver_head, "field 'mCivApproverHead'", CircleImageView.class);
        target.mTvApprovalName = Utils.findRequiredViewAsType(source, R.id.tv_approvalName, "field 'mTvApprovalName'", TextView.class);
        target.mTvApproverAmount = Utils.findRequiredViewAsType(source, R.id.tv_approver_amount, "field 'mTvApproverAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is nulled before the fields are cleared through the local copy, so a
        // repeated unbind fails fast with IllegalStateException.
        MaterialTakeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the old view tree; code touching
        // them afterwards gets null.
        target.mTitleView = null;
        target.mRecyclerMaterial = null;
        target.mTblMaterialName = null;
        target.mTblMaterialType = null;
        target.mTblMaterialSize = null;
        target.mTblStockAmount = null;
        target.mTblUnit = null;
        target.mTblAmount = null;
        target.mTblDate = null;
        target.mTblPlace = null;
        target.mRadioGroup = null;
        target.mTvRemarkTitle = null;
        target.mEtRemarkContent = null;
        target.mTvSubmit = null;
        target.mTpvTakeList = null;
        target.mTpvStockList = null;
        target.mLlSwitch = null;
        target.mCivApproverHead = null;
        target.mTvApprovalName = null;
        target.mTvApproverAmount = null;

        // The anonymous listeners capture target, so they are removed from the saved views to stop
        // the views keeping the activity reachable.
        viewTblPlace.setOnClickListener(null);
        viewTblPlace = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
