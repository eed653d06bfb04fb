/*
 * Binds the profile screen. The constructor fills six display fields on the activity and attaches
 * debounced click listeners on four row containers that call the matching activity methods. unbind
 * clears the fields and listeners and throws if it is called twice.
 */
package com.garleza.store.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;

public class StoreSettingActivity_ViewBinding implements Unbinder {
    private StoreSettingActivity target;

    /**
     * These click roots are not fields on the activity, so they are held here purely so unbind can
     * detach their listeners.
     */
    private View headerView;
    private View nickNameView;
    private View genderView;
    private View birthdayView;

    @UiThread
    public StoreSettingActivity_ViewBinding(StoreSettingActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if a view is missing or of the
        // wrong type.
        target.mIvHeader = Utils.findRequiredViewAsType(view, StoreResourceIds.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(view, StoreResourceIds.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(view, StoreResourceIds.id.tv_nickname, "field 'mTvNickName'", TextView.class);
        target.mTvGender = Utils.findRequiredViewAsType(view, StoreResourceIds.id.tv_gender, "field 'mTvGender'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(view, StoreResourceIds.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(view, StoreResourceIds.id.tv_phone, "field 'mTvPhone'", TextView.class);

        // The description names only the method, because this view is used just for clicks.
        View header = Utils.findRequiredView(view, StoreResourceIds.id.fl_header, "method 'setChooseHeader'");
        headerView = header;
        // Butter Knife's debouncing listener drops rapid repeat taps, so a double tap does not
        // open the chooser twice.
        header.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setChooseHeader();
            }
        });

        // The nickname row launches StoreChangeNameActivity for a result.
        View name = Utils.findRequiredView(view, StoreResourceIds.id.fl_nickname, "method 'setNickName'");
        nickNameView = name;
        name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setNickName();
            }
        });

        // The gender row opens a picker that is built once and then reused.
        View gender = Utils.findRequiredView(view, StoreResourceIds.id.fl_gender, "method 'setGender'");
        genderView = gender;
        gender.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setGender();
            }
        });

        // The birthday row calls birthday(), which opens the date picker.
        View birthday = Utils.findRequiredView(view, StoreResourceIds.id.fl_birthday, "method 'birthday'");
        birthdayView = birthday;
        birthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.birthday();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSettingActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind detectable by the check above.
        this.target = null;

        target.mIvHeader = null;
        target.mTvName = null;
        target.mTvNickName = null;
        target.mTvGender = null;
        target.mTvBirthday = null;
        target.mTvPhone = null;


        // Each listener is removed before its reference is dropped, so the views no longer hold
        // handlers that call into the activity.
        headerView.setOnClickListener(null);
        headerView = null;
        nickNameView.setOnClickListener(null);
        nickNameView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
    }
}
