/*
 * Fills the @BindView fields of EquipmentDetailActivity from a layout view and clears them again.
 * The constructor looks up the title view, eleven table rows and the picture RecyclerView by id.
 * It checks each view against its expected type and writes it straight into the activity's
 * package-visible fields. unbind nulls the same thirteen fields so that the activity no longer
 * holds its views.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class EquipmentDetailActivity_ViewBinding implements Unbinder {
    private EquipmentDetailActivity target;

    @UiThread
    public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another class. Layout ids and view types must therefore match these fields.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTblEquipmentName = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_name, "field 'mTblEquipmentName'", TableLinearLayout.class);
        target.mTblEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_num, "field 'mTblEquipmentNum'", TableLinearLayout.class);
        target.mTblEquipmentType = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_type, "field 'mTblEquipmentType'", TableLinearLayout.class);
        target.mTblRegisterTime = Utils.findRequiredViewAsType(source, R.id.tbl_register_time, "field 'mTblRegisterTime'", TableLinearLayout.class);
        target.mTblRegisterPerson = Utils.findRequiredViewAsType(source, R.id.tbl_register_person, "field 'mTblRegisterPerson'", TableLinearLayout.class);
        target.mTblRegisterPlace = Utils.findRequiredViewAsType(source, R.id.tbl_register_place, "field 'mTblRegisterPlace'", TableLinearLayout.class);
        target.mTblRegisterAmount = Utils.findRequiredViewAsType(source, R.id.tbl_register_amount, "field 'mTblRegisterAmount'", TableLinearLayout.class);
        target.mTblNowPlace = Utils.findRequiredViewAsType(source, R.id.tbl_now_place, "field 'mTblNowPlace'", TableLinearLayout.class);
        target.mTblStockAmount = Utils.findRequiredViewAsType(source, R.id.tbl_stock_amount, "field 'mTblStockAmount'", TableLinearLayout.class);
        target.mTblCurrentPrincipal = Utils.findRequiredViewAsType(source, R.id.tbl_current_principal, "field 'mTblCurrentPrincipal'", TableLinearLayout.class);
        target.mTblEquipmentSize = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_size, "field 'mTblEquipmentSize'", TableLinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_equipment_picture, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the field nulling
        // below still reaches the activity.
        EquipmentDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTblEquipmentName = null;
        target.mTblEquipmentNum = null;
        target.mTblEquipmentType = null;
        target.mTblRegisterTime = null;
        target.mTblRegisterPerson = null;
        target.mTblRegisterPlace = null;
        target.mTblRegisterAmount = null;
        target.mTblNowPlace = null;
        target.mTblStockAmount = null;
        target.mTblCurrentPrincipal = null;
        target.mTblEquipmentSize = null;
        target.mRecyclerView = null;
    }
}
