/*
 * Connects ProjectInfoDetailActivity's view fields and two click handlers to the views of an
 * inflated layout, and undoes that in unbind. The constructor fills the fields by id and wraps the
 * send and full-detail clicks in debouncing listeners. unbind clears the fields and listeners and
 * may be called only once.
 */
package com.garleza.projectinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.ui.views.TitleView;

public class ProjectInfoDetailActivity_ViewBinding implements Unbinder {
    private ProjectInfoDetailActivity target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    private View sendView;
    private View jumpDetailView;


    @UiThread
    public ProjectInfoDetailActivity_ViewBinding(ProjectInfoDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvProjecttitle = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tv_projecttitle, "field 'mTvProjecttitle'", TextView.class);
        target.mTvTimeUser = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tv_time_user, "field 'mTvTimeUser'", TextView.class);
        target.mEtRecord = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.et_record, "field 'mEtRecord'", EditText.class);
        // The send view serves both as mTvSend and as the click source for onViewClicked, so it is
        // looked up once and then cast.
        sendView = Utils.findRequiredView(source, ProjectInfoResources.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(sendView, ProjectInfoResources.id.tv_send, "field 'mTvSend'", TextView.class);
        // DebouncingOnClickListener drops a repeat click that arrives before it resets, so fast
        // repeat taps reach onViewClicked once.
        sendView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvDetail = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tv_detail, "field 'mTvDetail'", TextView.class);
        target.mTvRecordNum = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tv_record_num, "field 'mTvRecordNum'", TextView.class);


        // Only a click target; no field holds this layout.
        jumpDetailView = Utils.findRequiredView(source, ProjectInfoResources.id.ll_jump_detailall, "method 'onJumpDetailClicked'");
        jumpDetailView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onJumpDetailClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectInfoDetailActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvProjecttitle = null;
        target.mTvTimeUser = null;
        target.mEtRecord = null;
        target.mTvSend = null;
        target.mTvDetail = null;
        target.mTvRecordNum = null;


        // Removing the listeners drops the anonymous classes' references to the activity.
        sendView.setOnClickListener(null);
        sendView = null;

        jumpDetailView.setOnClickListener(null);
        jumpDetailView = null;

    }
}
