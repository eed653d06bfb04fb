/*
 * Shows a node's audit history. The audit result code drives both the row layout and its content:
 * 3 is passed, 2 is refused, 1 is pending. Finished records get a date, a prefixed comment and an
 * optional signature image; pending records get only the state text and icon. ActivityLauncher
 * then applies the colour style for the same code.
 */
package com.garleza.workflow.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.NodeInstanceListBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.GlideUtils;
import com.garleza.workflow.WorkflowResources;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.List;

public class AuditListAdapter extends BaseEmptyAdapter<NodeInstanceListBean> {

    public AuditListAdapter(@LayoutRes int layoutResId, @Nullable List<NodeInstanceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // view type is the audit result: 2 (refused) and 3 (passed) use the finished-item layout
        return createBaseViewHolder(parent, viewType == 2 || viewType == 3
                ? WorkflowResources.layout.workflow_item_flowlist
                : WorkflowResources.layout.workflow_item_approve_appeding);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the raw audit result, so this method and onCreateDefViewHolder must
        // agree on the codes.
        return getItem(position).getAuditResult();
    }

    @Override
    protected void convert(BaseViewHolder helper, NodeInstanceListBean item) {
        if (item == null) return;

        // The auditor name gets the suffix "审批", the label shown in the row.
        helper.setText(WorkflowResources.id.tv_submit_person, StringUtils.objectToString((Object) item.getAuditUserName()) + "审批");

        TextView tvState = (TextView) helper.getView(WorkflowResources.id.tv_approval_state);
        String desc = item.getAuditDesc();
        String result = null;
        int icon = -1;
        int state = item.getAuditResult();
        // A passed record shows its audit time and the comment prefixed with "同意:".
        if (state == 3) {
            helper.setText(WorkflowResources.id.tv_submit_date, DateUtil.formatDate(item.getAuditTime()));
            helper.setText(WorkflowResources.id.tv_approval_desc, "同意:" + StringUtils.objectToString((Object) desc));
            result = "通过";
            icon = WorkflowResources.drawable.workflow_ic_pass;
        } else if (state == 2) {
            result = "拒绝";
            icon = WorkflowResources.drawable.workflow_ic_refuse;
            helper.setText(WorkflowResources.id.tv_submit_date, DateUtil.formatDate(item.getAuditTime()));
            helper.setText(WorkflowResources.id.tv_approval_desc, "拒绝:" + StringUtils.objectToString((Object) desc));
        } else if (state == 1) {
            result = "待审批";
            icon = WorkflowResources.drawable.workflow_ic_approval;
        }

        tvState.setText(StringUtils.objectToString((Object) result));
        tvState.setCompoundDrawables(ViewUtils.getDrawableById(icon), null, null, null);

        ActivityLauncher.setStateStyle(tvState, state);

        // The signature is handled only for finished records. INVISIBLE keeps its space in the
        // layout, and an image load only starts when a URL is present.
        if (state == 3 || state == 2) {
            String signUrl = item.getAuditSignUrl();
            ImageView ivSign = (ImageView) helper.getView(WorkflowResources.id.iv_sign);
            boolean emptyFlag = TextUtils.isEmpty(signUrl);
            ivSign.setVisibility(emptyFlag ? View.INVISIBLE : View.VISIBLE);
            if (!emptyFlag) GlideUtils.loadImageWithOptions(mContext, signUrl, ivSign, null);
        }
    }
}
