/*
 * Sets each view field of GoOutActivity from the root view by resource id. It routes taps on
 * tv_submit to target.click through a debouncing listener. unbind undoes this: it sets the fields
 * to null and detaches the listener. Each findRequired call throws if the id is missing or the
 * view has the wrong type. A binding can be unbound only once.
 */
package com.garleza.chcekwork.goout.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class GoOutActivity_ViewBinding implements Unbinder {
    private GoOutActivity target;

    /**
     * Kept apart from target.tvSubmit so unbind can still detach the listener after that field is
     * set to null.
     */
    private View submitView;

    @UiThread
    public GoOutActivity_ViewBinding(GoOutActivity target, View view) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(view, CheckworkResources.id.titleView, "field 'titleView'", TitleView.class);
        target.svGoOutStartTime = Utils.findRequiredViewAsType(view, CheckworkResources.id.sv_go_out_start_time, "field 'svGoOutStartTime'", SelectView.class);
        target.svGoOutEndTime = Utils.findRequiredViewAsType(view, CheckworkResources.id.sv_go_out_end_time, "field 'svGoOutEndTime'", SelectView.class);
        target.etAddress = Utils.findRequiredViewAsType(view, CheckworkResources.id.et_address, "field 'etAddress'", ContainsEmojiEditText.class);
        target.etReason = Utils.findRequiredViewAsType(view, CheckworkResources.id.et_reason, "field 'etReason'", ContainsEmojiEditText.class);
        target.takePhotoView = Utils.findRequiredViewAsType(view, CheckworkResources.id.take_photo_view, "field 'takePhotoView'", TakePhotoView.class);
        // The view is looked up once and used twice: it is cast into the tvSubmit field and it
        // gets the click listener.
        View view2 = Utils.findRequiredView(view, CheckworkResources.id.tv_submit, "field 'tvSubmit' and method 'click'");
        target.tvSubmit = Utils.castView(view2, CheckworkResources.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view2;
        // DebouncingOnClickListener ignores a second tap that comes in right after the first. This
        // keeps quick double taps from calling click twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(view, CheckworkResources.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoOutActivity target = this.target;
        // A second unbind fails fast, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.svGoOutStartTime = null;
        target.svGoOutEndTime = null;
        target.etAddress = null;
        target.etReason = null;
        target.takePhotoView = null;
        target.tvSubmit = null;
        target.mTvTime = null;

        // Removing the listener stops the submit view from holding on to this binding and its
        // activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
