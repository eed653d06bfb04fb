/*
 * Connects the views in TokenEquipmentActivity's layout to the activity's fields. The constructor
 * looks up each id under the source view and assigns the matching field. Only the phone icon gets
 * a click listener, which forwards to callOut. unbind nulls every field, removes that listener,
 * and throws if called a second time.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class TokenEquipmentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private TokenEquipmentActivity target;

    /**
     * Kept only so unbind can remove the phone icon's listener.
     */
    private View viewIvCallPut;

    @UiThread
    public TokenEquipmentActivity_ViewBinding(final TokenEquipmentActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view has a different type; the quoted text
        // names the field for that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTblEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_num, "field 'mTblEquipmentNum'", TableLinearLayout.class);
        target.mTblEquipmentName = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_name, "field 'mTblEquipmentName'", TableLinearLayout.class);
        target.mTblEquipmentType = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_type, "field 'mTblEquipmentType'", TableLinearLayout.class);
        target.mTblRegisterTime = Utils.findRequiredViewAsType(source, R.id.tbl_register_time, "field 'mTblRegisterTime'", TableLinearLayout.class);
        target.mTblRegisterPerson = Utils.findRequiredViewAsType(source, R.id.tbl_register_person, "field 'mTblRegisterPerson'", TableLinearLayout.class);
        target.mTblRegisterPlace = Utils.findRequiredViewAsType(source, R.id.tbl_register_place, "field 'mTblRegisterPlace'", TableLinearLayout.class);
        target.mTblRegisterAmount = Utils.findRequiredViewAsType(source, R.id.tbl_register_amount, "field 'mTblRegisterAmount'", TableLinearLayout.class);
        target.mTblNowPlace = Utils.findRequiredViewAsType(source, R.id.tbl_now_place, "field 'mTblNowPlace'", TableLinearLayout.class);
        target.mTvCurrentPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_current_principal, "field 'mTvCurrentPrincipal'", TextView.class);
        // The lookup and the cast are separate because the phone icon is needed both as a field
        // and as the view that gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_call_put, "field 'mIvCallPut' and method 'callOut'");
        target.mIvCallPut = Utils.castView(view, R.id.iv_call_put, "field 'mIvCallPut'", ImageView.class);
        viewIvCallPut = view;
        // DebouncingOnClickListener drops quick repeated taps, so a double tap does not start two
        // permission requests in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callOut();
            }
        });
        target.mTblTakeAmount = Utils.findRequiredViewAsType(source, R.id.tbl_take_amount, "field 'mTblTakeAmount'", TableLinearLayout.class);
        target.mTblEquipmentSize = Utils.findRequiredViewAsType(source, R.id.tbl_equipment_size, "field 'mTblEquipmentSize'", TableLinearLayout.class);
        target.mTblTakeDate = Utils.findRequiredViewAsType(source, R.id.tbl_take_date, "field 'mTblTakeDate'", TableLinearLayout.class);
        // The picture list is bound like the other fields; its layout manager and adapter are set
        // by the activity.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_equipment_picture, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TokenEquipmentActivity target = this.target;
        // Prevents clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTblEquipmentNum = null;
        target.mTblEquipmentName = null;
        target.mTblEquipmentType = null;
        target.mTblRegisterTime = null;
        target.mTblRegisterPerson = null;
        target.mTblRegisterPlace = null;
        target.mTblRegisterAmount = null;
        target.mTblNowPlace = null;
        target.mTvCurrentPrincipal = null;
        target.mIvCallPut = null;
        target.mTblTakeAmount = null;
        target.mTblEquipmentSize = null;
        target.mTblTakeDate = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous class that holds the activity, so the icon no
        // longer points back at it.
        viewIvCallPut.setOnClickListener(null);
        viewIvCallPut = null;
    }
}
