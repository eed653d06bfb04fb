/*
 * Connects the views of a MaterialDisposeActivity to its fields and sends taps on the disposal-way
 * row and the submit button to disposeWayClick and submitDataClick. The constructor looks up each
 * view by id inside the source view and assigns it to the target field. Only those two clickable
 * views are also kept, each with a debouncing listener. unbind clears every field assigned here,
 * removes both listeners and releases the kept views. It works only once; calling it again throws
 * IllegalStateException.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class MaterialDisposeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MaterialDisposeActivity target;

    /**
     * This field and the one below are kept only so unbind can detach their listeners.
     */
    private View submitView;

    private View disposeWayView;

    @UiThread
    public MaterialDisposeActivity_ViewBinding(final MaterialDisposeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not a RecyclerView; the
        // quoted text names the field in that error.
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        target.mTllMaterialName = Utils.findRequiredViewAsType(source, R.id.tll_material_name, "field 'mTllMaterialName'", TableLinearLayout.class);
        target.mTllMaterialType = Utils.findRequiredViewAsType(source, R.id.tll_material_type, "field 'mTllMaterialType'", TableLinearLayout.class);
        target.mTllMaterialModel = Utils.findRequiredViewAsType(source, R.id.tll_material_model, "field 'mTllMaterialModel'", TableLinearLayout.class);
        target.mTllReceiveNum = Utils.findRequiredViewAsType(source, R.id.tll_receive_num, "field 'mTllReceiveNum'", TableLinearLayout.class);
        // The description names both the field and the click method, so a missing view reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.tll_dispose_way, "field 'mTllDisposeWay' and method 'disposeWayClick'");
        target.mTllDisposeWay = Utils.castView(view, R.id.tll_dispose_way, "field 'mTllDisposeWay'", TableLinearLayout.class);
        disposeWayView = view;
        // Debouncing stops a quick double tap from opening the way picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disposeWayClick();
            }
        });
        // The radio group gets no listener here; the activity sets its own checked-change listener
        // in initViews.
        target.mRgDispose = Utils.findRequiredViewAsType(source, R.id.rg_dispose, "field 'mRgDispose'", RadioGroup.class);
        target.mTllDisposeNum = Utils.findRequiredViewAsType(source, R.id.tll_dispose_num, "field 'mTllDisposeNum'", TableLinearLayout.class);
        target.mLlParentCount = Utils.findRequiredViewAsType(source, R.id.ll_parent_count, "field 'mLlParentCount'", LinearLayout.class);
        target.mTllDisposeExplain = Utils.findRequiredViewAsType(source, R.id.tll_dispose_explain, "field 'mTllDisposeExplain'", TableLinearLayout.class);
        target.mTllDisposeResult = Utils.findRequiredViewAsType(source, R.id.tll_dispose_result, "field 'mTllDisposeResult'", TableLinearLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        // Submit is the second and last view kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitDataClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitDataClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialDisposeActivity target = this.target;
        // Prevents a second unbind from running against a released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPhoto = null;
        target.mTllMaterialName = null;
        target.mTllMaterialType = null;
        target.mTllMaterialModel = null;
        target.mTllReceiveNum = null;
        target.mTllDisposeWay = null;
        target.mRgDispose = null;
        target.mTllDisposeNum = null;
        target.mLlParentCount = null;
        target.mTllDisposeExplain = null;
        target.mTllDisposeResult = null;
        target.mTakePhotoView = null;
        target.mTvSubmit = null;

        // Detaches listeners so the views stop referencing listeners that capture the activity.
        disposeWayView.setOnClickListener(null);
        disposeWayView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
