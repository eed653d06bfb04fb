/*
 * Binds the views of an AddRemindActivity layout into that activity's fields and sends clicks on
 * the submit view to target.submit(). The constructor looks up each view by resource id under the
 * given source view. Each required lookup fails with an exception, and a message built from the
 * quoted field name, when the view is absent or has the wrong type. unbind reverses the work. It
 * may run only once, after the constructor.
 */
package com.garleza.maintenance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class AddRemindActivity_ViewBinding implements Unbinder {
    private AddRemindActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view after the activity's fields
     * have been cleared.
     */
    private View submitView;

    @UiThread
    public AddRemindActivity_ViewBinding(final AddRemindActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mEdtTheme = Utils.findRequiredViewAsType(source, R.id.edt_theme, "field 'mEdtTheme'", ContainsEmojiEditText.class);
        target.mTllStartTime = Utils.findRequiredViewAsType(source, R.id.tll_start_time, "field 'mTllStartTime'", TableLinearLayout.class);
        target.mTllEndTime = Utils.findRequiredViewAsType(source, R.id.tll_end_time, "field 'mTllEndTime'", TableLinearLayout.class);
        target.mEdtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'mEdtDescription'", ContainsEmojiEditText.class);
        target.mTpvAnnex = Utils.findRequiredViewAsType(source, R.id.tpv_annex, "field 'mTpvAnnex'", TakePhotoView.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTllRemindTime = Utils.findRequiredViewAsType(source, R.id.tll_remind_time, "field 'mTllRemindTime'", TableLinearLayout.class);
        target.mTllRemindPeople = Utils.findRequiredViewAsType(source, R.id.tll_remind_people, "field 'mTllRemindPeople'", TableLinearLayout.class);
        // One lookup serves both the field and the click handler, so the description names both,
        // and a missing view reports both.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap calls submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRemindActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here
        // instead of running the cleanup again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mEdtTheme = null;
        target.mTllStartTime = null;
        target.mTllEndTime = null;
        target.mEdtDescription = null;
        target.mTpvAnnex = null;
        target.mTllRemark = null;
        target.mTllRemindTime = null;
        target.mTllRemindPeople = null;
        target.mTvSubmit = null;

        // Removing the listener drops the anonymous listener's hold on target, so the view no
        // longer keeps the activity reachable.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
