/*
 * Connects the views in TakeIdleEquipmentActivity's layout to the activity's fields and forwards
 * three clicks to its methods. The constructor looks up each id in the source view, assigns the
 * matching field, and attaches click listeners to the info row, the place row and the submit
 * button. unbind reverses all of this, and a second call throws.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.ui.views.CircleImageView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class TakeIdleEquipmentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private TakeIdleEquipmentActivity target;

    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    private View viewRlEquipmentInfo;
    private View viewTblPlace;
    private View viewTvSubmit;

    @UiThread
    public TakeIdleEquipmentActivity_ViewBinding(final TakeIdleEquipmentActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view has a different type. The quoted text
        // names the field, for that error message.
        target.mIvEquipment = Utils.findRequiredViewAsType(source, R.id.iv_equipment, "field 'mIvEquipment'", ImageView.class);
        target.mTvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'mTvEquipmentName'", TextView.class);
        // The lookup and the cast are done separately because the same view is needed both for the
        // field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.rl_equipment_info, "field 'mRlEquipmentInfo' and method 'checkDetail'");
        target.mRlEquipmentInfo = Utils.castView(view, R.id.rl_equipment_info, "field 'mRlEquipmentInfo'", RelativeLayout.class);
        viewRlEquipmentInfo = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession before
        // forwarding a click to checkDetail.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkDetail();
            }
        });
        target.mTblAmount = Utils.findRequiredViewAsType(source, R.id.tbl_amount, "field 'mTblAmount'", TableLinearLayout.class);
        target.mTblDate = Utils.findRequiredViewAsType(source, R.id.tbl_date, "field 'mTblDate'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tbl_place, "field 'mTblPlace' and method 'selectAddress'");
        target.mTblPlace = Utils.castView(view, R.id.tbl_place, "field 'mTblPlace'", TableLinearLayout.class);
        viewTblPlace = view;
        // Forwards clicks on the place row to selectAddress, which opens the address picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'applyForUse'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewTvSubmit = view;
        // Forwards clicks on the submit button to applyForUse; debouncing limits quick double taps
        // on submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyForUse();
            }
        });
        target.mTvEquipmentAmount = Utils.findRequiredViewAsType(source, R.id.tv_equipment_amount, "field 'mTvEquipmentAmount'", TextView.class);
        target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
        target.etRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'etRemarkContent'", ContainsEmojiEditText.class);
        target.mCivApproverHead = Utils.findRequiredViewAsType(source, R.id.civ_approver_head, "field 'mCivApproverHead'", CircleImageView.class);
        target.mTvApprovalName = Utils.findRequiredViewAsType(source, R.id.tv_approvalName, "field 'mTvApprovalName'", TextView.class);
        target.mTvApproverAmount = Utils.findRequiredViewAsType(source, R.id.tv_approver_amount, "field 'mTvApproverAmount'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeIdleEquipmentActivity target = this.target;
        // Prevents clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so a repeated call fails at the
        // check above.
        this.target = null;

        target.mIvEquipment = null;
        target.mTvEquipmentName = null;
        target.mRlEquipmentInfo = null;
        target.mTblAmount = null;
        target.mTblDate = null;
        target.mTblPlace = null;
        target.mTvSubmit = null;
        target.mTvEquipmentAmount = null;
        target.tvRemarkTitle = null;
        target.etRemarkContent = null;
        target.mCivApproverHead = null;
        target.mTvApprovalName = null;
        target.mTvApproverAmount = null;
        target.mTitleView = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer point back at it.
        viewRlEquipmentInfo.setOnClickListener(null);
        viewRlEquipmentInfo = null;
        viewTblPlace.setOnClickListener(null);
        viewTblPlace = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
