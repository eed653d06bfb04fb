/*
 * Fills ToolsResolveActivity's eleven view fields from its inflated layout and clears them again
 * in unbind. This binder attaches no click listeners; the activity wires its two buttons itself in
 * bindClickListeners.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.ui.views.TitleView;

/**
 * 设备处理
 */

public class ToolsResolveActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * released.
     */
    private ToolsResolveActivity target;

    @UiThread
    public ToolsResolveActivity_ViewBinding(ToolsResolveActivity target, View source) {
        this.target=target;

        // Each lookup throws if the id is absent or the view is of another type, naming the quoted
        // field in the error. Layout and field declarations have to agree.
        target.mTitleView=Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvToolSerialnumber=Utils.findRequiredViewAsType(source, R.id.tv_tool_serialnumber, "field 'mTvToolSerialnumber'", TextView.class);
        target.mTvToolName=Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'mTvToolName'", TextView.class);
        target.mTvToolType=Utils.findRequiredViewAsType(source, R.id.tv_tool_type, "field 'mTvToolType'", TextView.class);
        target.mTvPeopleReceive=Utils.findRequiredViewAsType(source, R.id.tv_people_receive, "field 'mTvPeopleReceive'", TextView.class);
        target.mTvCountWorker=Utils.findRequiredViewAsType(source, R.id.tv_count_worker, "field 'mTvCountWorker'", TextView.class);
        target.mTvTakephotoTime=Utils.findRequiredViewAsType(source, R.id.tv_takephoto_time, "field 'mTvTakephotoTime'", TextView.class);
        target.mTvPlace=Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
        target.mTvGiveback=Utils.findRequiredViewAsType(source, R.id.tv_giveback, "field 'mTvGiveback'", TextView.class);
        target.mTvResolve=Utils.findRequiredViewAsType(source, R.id.tv_resolve, "field 'mTvResolve'", TextView.class);
        target.mRecyclerView=Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolsResolveActivity target=this.target;
        // A second unbind throws rather than passing unnoticed.
        if ( target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        // Nulling the fields stops the activity from holding on to the view tree after unbinding.
        target.mTitleView=null;
        target.mTvToolSerialnumber=null;
        target.mTvToolName=null;
        target.mTvToolType=null;
        target.mTvPeopleReceive=null;
        target.mTvCountWorker=null;
        target.mTvTakephotoTime=null;
        target.mTvPlace=null;
        target.mTvGiveback=null;
        target.mTvResolve=null;
        target.mRecyclerView=null;
    }
}
