/*
 * Connects AddedRegisterActivity's annotated fields to views in the given layout. It routes clicks
 * on the category row, the location row and the submit button to addCategory, registerAddress and
 * saveData. The three clickable views are kept so unbind can later remove their listeners. unbind
 * nulls every bound field and may run only once; a second call throws IllegalStateException.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class AddedRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value means the bindings have already been released.
     */
    private AddedRegisterActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View categoryView;
    private View locationView;
    private View submitView;

    @UiThread
    public AddedRegisterActivity_ViewBinding(final AddedRegisterActivity target, View source) {
        this.target = target;

        // Reused for each view that is both a field and a click target.
        View view;
        // Each lookup fails with the quoted description if the id is missing from the layout or
        // the view has the wrong type.
        target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        target.mTllModel = Utils.findRequiredViewAsType(source, R.id.tll_model, "field 'mTllModel'", TableLinearLayout.class);
        target.mTllNumber = Utils.findRequiredViewAsType(source, R.id.tll_number, "field 'mTllNumber'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tll_category, "field 'mTllCategory' and method 'addCategory'");
        target.mTllCategory = Utils.castView(view, R.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
        categoryView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap opens the category screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCategory();
            }
        });
        target.mTpvPhoto = Utils.findRequiredViewAsType(source, R.id.tpv_photo, "field 'mTpvPhoto'", TakePhotoView.class);
        target.mTllTime = Utils.findRequiredViewAsType(source, R.id.tll_time, "field 'mTllTime'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tll_location, "field 'mTllLocation' and method 'registerAddress'");
        target.mTllLocation = Utils.castView(view, R.id.tll_location, "field 'mTllLocation'", TableLinearLayout.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerAddress();
            }
        });
        target.mTllRegisterNum = Utils.findRequiredViewAsType(source, R.id.tll_register_num, "field 'mTllRegisterNum'", TableLinearLayout.class);
        target.mTvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'mTvRemarkTitle'", TextView.class);
        target.mEtRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'mEtRemarkContent'", ContainsEmojiEditText.class);
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'saveData'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // Debouncing here keeps a quick double tap on submit from running validateAndSubmit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddedRegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind call fails the check above.
        this.target = null;

        target.mTllName = null;
        target.mTllModel = null;
        target.mTllNumber = null;
        target.mTllCategory = null;
        target.mTpvPhoto = null;
        target.mTllTime = null;
        target.mTllLocation = null;
        target.mTllRegisterNum = null;
        target.mTvRemarkTitle = null;
        target.mEtRemarkContent = null;
        target.mRgType = null;
        target.mTvSubmit = null;

        // Removing the anonymous listeners drops their hold on the activity.
        categoryView.setOnClickListener(null);
        categoryView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
