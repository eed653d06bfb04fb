/*
 * Butter Knife binding for SupplierEditInfoActivity. The constructor finds each annotated view in
 * the source view by id, assigns it to the activity's field, and routes taps on the save button to
 * onViewClicked. unbind undoes this by clearing those fields and the listener, and it may run only
 * once per binding.
 */
package com.garleza.supplier.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.supplier.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class SupplierEditInfoActivity_ViewBinding implements Unbinder {
    private SupplierEditInfoActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View saveView;

    @UiThread
    public SupplierEditInfoActivity_ViewBinding(final SupplierEditInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has
        // another type, so renaming a layout id breaks the screen at once.
        target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        target.mTllPeopleName = Utils.findRequiredViewAsType(source, R.id.tll_people_name, "field 'mTllPeopleName'", TableLinearLayout.class);
        target.mTllMobile = Utils.findRequiredViewAsType(source, R.id.tll_mobile, "field 'mTllMobile'", TableLinearLayout.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", ContainsEmojiEditText.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = view;
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap on save sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierEditInfoActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call is caught by this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllName = null;
        target.mTllPeopleName = null;
        target.mTllMobile = null;
        target.mEtRemark = null;
        target.mTitleView = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
