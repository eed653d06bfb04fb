/*
 * Binds PersonInfoActivity to its layout. It looks up five fields by id and attaches debounced
 * click listeners that forward avatar, phone, message and close taps to the activity's handlers.
 * Each clicked view is kept in its own field because unbind must later remove its listener. unbind
 * clears the activity's fields and all four listeners, and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;

/**
 * @描述 个人资料
 */

public class PersonInfoActivity_ViewBinding implements Unbinder {
    private PersonInfoActivity target;

    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View view) {
        this.target = target;

        // The avatar is both a field and a click target, so it is found once here and then cast to
        // ImageView.
        View view2 = Utils.findRequiredView(view, ContactsResources.ContactsIds.iv_person_icon, "field 'mIvPersonIcon' and method 'showIconClick'");
        target.mIvPersonIcon = Utils.castView(view2, ContactsResources.ContactsIds.iv_person_icon, "field 'mIvPersonIcon'", ImageView.class);
        // Kept only so unbind can detach this listener later.
        personIconView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showIconClick();

            }
        });
        // Each required lookup fails at bind time if the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.mTvMobile = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDeptName = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.tv_dept_name, "field 'mTvDeptName'", TextView.class);
        target.mTvProfession = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.tv_profession, "field 'mTvProfession'", TextView.class);
        // The local view2 is reused for each click-only view. Each view is saved to its own field
        // before the next reassignment overwrites the local.
        view2 = Utils.findRequiredView(view, ContactsResources.ContactsIds.iv_person_phone, "method 'callPhone'");
        phoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.callPhone();
            }
        });
        view2 = Utils.findRequiredView(view, ContactsResources.ContactsIds.iv_person_message, "method 'sendMsg'");
        messageView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendMsg();
            }
        });
        view2 = Utils.findRequiredView(view, ContactsResources.ContactsIds.iv_finish, "method 'finishClick'");
        finishView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.finishClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of clearing everything a
        // second time.
        this.target = null;

        target.mIvPersonIcon = null;
        target.mTvMobile = null;
        target.mTvName = null;
        target.mTvDeptName = null;
        target.mTvProfession = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which
        // reference the activity.
        personIconView.setOnClickListener(null);
        personIconView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }

    /**
     * These four views exist only so unbind can reach the views whose listeners it must clear.
     */
    private View personIconView;
    private View phoneView;
    private View messageView;
    private View finishView;
}
