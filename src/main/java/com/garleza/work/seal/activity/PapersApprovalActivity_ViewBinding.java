/*
 * Connects PapersApprovalActivity's annotated fields and click handlers to views in the source
 * layout. The constructor looks up each id and assigns the field. For the document-type row, the
 * seal-type row and the submit button it also installs a debouncing listener that calls fileType,
 * papersType or onViewClicked. Those three views are kept so unbind can detach their listeners,
 * and unbind clears every field and listener and may run only once.
 */
package com.garleza.work.seal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class PapersApprovalActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private PapersApprovalActivity target;

    /**
     * These views are held only so that unbind can remove their listeners.
     */
    private View docTypeView;
    private View papersTypeView;
    private View submitView;

    @UiThread
    public PapersApprovalActivity_ViewBinding(PapersApprovalActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is missing or the view is of
        // another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllDate = Utils.findRequiredViewAsType(source, R.id.tll_date, "field 'mTllDate'", TableLinearLayout.class);
        target.mTllDoc = Utils.findRequiredViewAsType(source, R.id.tll_doc, "field 'mTllDoc'", TableLinearLayout.class);

        // This row is both a field and a click target, so the view is found once and then cast for
        // the field.
        View view = Utils.findRequiredView(source, R.id.tll_doc_type, "field 'mTllDocType' and method 'fileType'");
        target.mTllDocType = Utils.castView(view, R.id.tll_doc_type, "field 'mTllDocType'", TableLinearLayout.class);
        docTypeView = view;
        // DebouncingOnClickListener drops a repeat click that comes before it re-enables, so a
        // fast double tap calls fileType once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fileType(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tll_papers_type, "field 'mTllPapersType' and method 'papersType'");
        target.mTllPapersType = Utils.castView(view, R.id.tll_papers_type, "field 'mTllPapersType'", TableLinearLayout.class);
        papersTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.papersType(v);
            }
        });

        target.mSbTakeout = Utils.findRequiredViewAsType(source, R.id.sb_takeout, "field 'mSbTakeout'", SwitchButton.class);
        target.mTllSendObject = Utils.findRequiredViewAsType(source, R.id.tll_send_object, "field 'mTllSendObject'", TableLinearLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);

        // The submit button gets no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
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
        PapersApprovalActivity target = this.target;
        // A second unbind throws IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails the check above.
        this.target = null;

        target.mTitleView = null;
        target.mTllDate = null;
        target.mTllDoc = null;
        target.mTllDocType = null;
        target.mTllPapersType = null;
        target.mSbTakeout = null;
        target.mTllSendObject = null;
        target.mTakePhotoView = null;
        target.mTllRemark = null;

        // Removing the listeners stops these views from calling into the released activity.
        docTypeView.setOnClickListener(null);
        docTypeView = null;
        papersTypeView.setOnClickListener(null);
        papersTypeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
