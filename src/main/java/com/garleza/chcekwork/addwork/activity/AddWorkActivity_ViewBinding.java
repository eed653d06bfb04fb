/*
 * Connects AddWorkActivity's annotated view fields to the inflated layout and routes clicks on the
 * submit view to submitClick; unbind undoes both. The constructor must run on the UI thread before
 * any of those fields are read. unbind may be called only once, and after it the activity's view
 * fields are null.
 */
package com.garleza.chcekwork.addwork.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class AddWorkActivity_ViewBinding implements Unbinder {
    private AddWorkActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View submitView;

    @UiThread
    public AddWorkActivity_ViewBinding(final AddWorkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, CheckworkResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mSvGoOutStartTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.sv_go_out_start_time, "field 'mSvGoOutStartTime'", SelectView.class);
        target.mSvGoOutEndTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.sv_go_out_end_time, "field 'mSvGoOutEndTime'", SelectView.class);
        target.mEtTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_time, "field 'mEtTime'", EditText.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, CheckworkResources.id.et_reason, "field 'mEtReason'", ContainsEmojiEditText.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, CheckworkResources.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        view = Utils.findRequiredView(source, CheckworkResources.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, CheckworkResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on submit calls submitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddWorkActivity target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mSvGoOutStartTime = null;
        target.mSvGoOutEndTime = null;
        target.mEtTime = null;
        target.mEtReason = null;
        target.mTakePhotoView = null;
        target.mTvSubmit = null;

        // Removing the listener breaks the link from the submit view back to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
