/*
 * Binds each flow node to an approver chip: a shortened name, an avatar built from the icon and
 * full name, and a choose marker shown only for nodes of type 2.
 */
package com.garleza.workflow.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.workflow.WorkflowResources;
import com.garleza.workflow.bean.FlowQueryNodeBean;

public class ApprovalPersonAdapter extends BaseEmptyAdapter<FlowQueryNodeBean> {

    public ApprovalPersonAdapter() {
        super(WorkflowResources.layout.item_approvalperson);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowQueryNodeBean item) {
        // A trimmed name longer than three characters is cut to three characters plus an ellipsis.
        // For example, "Alexander" becomes "Ale…" and " Bo " becomes "Bo".
        String showName = item.getDefAuditUser().trim().length() <= 3 ? item.getDefAuditUser().trim() : item.getDefAuditUser().trim().substring(0, 3) + "…";
        helper.setText(WorkflowResources.id.tv_approvalName, showName);

        GlideUtils.loadTextAvatar(mContext, item.getIcon(), item.getDefAuditUser(), (ImageView) helper.getView(WorkflowResources.id.img_approval));
        // Visibility is set both ways on every bind, so a recycled row never keeps the marker from
        // a type-2 node.
        helper.getView(WorkflowResources.id.iv_choose_approver).setVisibility(item.getNodeType() == 2 ? View.VISIBLE : View.GONE);
    }
}
