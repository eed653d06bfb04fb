/*
 * Renders the candidate rows for the approver picker. Each row shows an avatar and a name. A
 * non-null chosenId also turns on the department line and puts a check mark on the matching user.
 */
package com.garleza.workflow.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.workflow.WorkflowResources;
import com.garleza.workflow.bean.ApproverChangeItemBean;

public class ApproverChangeAdapter extends BaseEmptyAdapter<ApproverChangeItemBean> {

    /**
     * Selects which avatar URL the rows use: the role's in role-only mode, otherwise the user's.
     */
    private boolean roleOnly;

    /**
     * The id of the currently chosen user. When it is null, the department and check-mark views
     * keep whatever state the layout gives them.
     */
    private String chosenId;

    public ApproverChangeAdapter(String chosenId, boolean roleOnly) {
        super(WorkflowResources.layout.workflow_item_approver_change);

        this.chosenId = chosenId;
        this.roleOnly = roleOnly;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproverChangeItemBean item) {
        if (item != null) {
            // With roleOnly the role avatar URL is used instead of the user's; the user name
            // still supplies the text avatar.
            GlideUtils.loadTextAvatar(mContext, !roleOnly ? item.avatarUrl : item.roleAvatarUrl, item.userName, (ImageView) helper.getView(WorkflowResources.id.iv_approver_avatar));

            helper.setText(WorkflowResources.id.tv_approver_name, item.userName);

            if (chosenId != null) {
                TextView tv = (TextView) helper.getView(WorkflowResources.id.tv_approver_department);
                tv.setVisibility(View.VISIBLE);
                tv.setText(item.departmentName);

                // TextUtils.equals is null-safe, so an item without a userId just shows no mark.
                // Setting both VISIBLE and GONE stops recycled rows from keeping a stale mark.
                helper.getView(WorkflowResources.id.iv_choosed).setVisibility(TextUtils.equals(item.userId, chosenId) ? View.VISIBLE : View.GONE);
            }

        }
    }
}
