package com.garleza.workflow.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garleza.base.util.ViewUtils;
import com.garleza.workflow.R;
import com.garleza.workflow.activity.ApproverChangeActivity;
import com.garleza.workflow.bean.ApproverChangeItemBean;
import com.garleza.workflow.bean.FlowQueryNodeBean;
import com.garleza.workflow.bean.NodeListUploadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批相关页面的启动和返回结果的解析
 */
public class ActivityLauncher {

    /** 选择审核人的请求码，ApproverFlowView.handleActivityResult 按此处理 */
    public static final int REQUEST_SELECT_APPROVER = 512;

    /**
     * 打开审批详情
     *
     * @param id     单据id
     * @param menuId 菜单(业务)id
     */
    public static void startDetail(Activity activity, Class<?> cls, String id, int menuId) {
        startDetail(activity, cls, id, menuId, false, -1, null);
    }

    /**
     * 打开审批详情，并等待返回结果
     */
    public static void startDetail(Activity activity, Class<?> cls, String id, int menuId, int requestCode) {
        startDetail(activity, cls, id, menuId, false, requestCode, null);
    }

    public static void startDetail(Activity activity, Class<?> cls, String id, int menuId, boolean approve, int requestCode) {
        startDetail(activity, cls, id, menuId, approve, requestCode, null);
    }

    /**
     * @param approve     详情页的 "Approve" 参数
     * @param requestCode 小于0时不等待返回结果
     * @param extras      附加参数，可为空
     */
    public static void startDetail(Activity activity, Class<?> cls, String id, int menuId, boolean approve, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtras(buildDetailBundle(id, menuId, approve));
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 审批详情页读取的参数: "ID"、"menuId"、"Approve"
     */
    public static Bundle buildDetailBundle(String id, int menuId, boolean approve) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putInt("menuId", menuId);
        bundle.putBoolean("Approve", approve);
        return bundle;
    }

    /**
     * 选择审核人，结果以 "bean" 返回，请求码 512
     *
     * @param selectedIds 已选择的审核人id，不可重复选择；可为空
     * @param filterFlag  是否过滤掉当前用户
     */
    public static void startSelectApprover(Activity activity, ArrayList<String> selectedIds, boolean filterFlag) {
        Intent intent = new Intent(activity, ApproverChangeActivity.class);
        intent.putStringArrayListExtra("ID", selectedIds == null ? new ArrayList<String>() : selectedIds);
        intent.putExtra("filterFlag", filterFlag);
        activity.startActivityForResult(intent, REQUEST_SELECT_APPROVER);
    }

    /**
     * 解析选择审核人返回的结果，不是选择审核人的结果时返回null
     */
    public static FlowQueryNodeBean parseAuditNode(int requestCode, Intent data) {
        if (requestCode != REQUEST_SELECT_APPROVER || data == null) {
            return null;
        }
        ApproverChangeItemBean change = data.getParcelableExtra("bean");
        if (change == null) {
            return null;
        }
        FlowQueryNodeBean node = new FlowQueryNodeBean();
        node.setDefAuditUser(change.userName);
        node.setDefAuditUserId(change.userId);
        node.setNodeObjectId(change.roleId);
        return node;
    }

    /**
     * 审批节点转为提交的节点列表
     */
    public static List<NodeListUploadBean> parseNodeList(List<FlowQueryNodeBean> nodes) {
        List<NodeListUploadBean> list = new ArrayList<>();
        if (nodes != null) {
            for (FlowQueryNodeBean node : nodes) {
                list.add(new NodeListUploadBean(node.getDefAuditUser(), node.getDefAuditUserId(), node.getNodeId()));
            }
        }
        return list;
    }

    /**
     * 审批状态颜色: 1审批中 3通过 其他为拒绝
     */
    public static int getStateColor(int state) {
        switch (state) {
            case 1:
                return ViewUtils.getColorById(R.color.ui_approval_wait);
            case 3:
                return ViewUtils.getColorById(R.color.ui_approval_pass);
            default:
                return ViewUtils.getColorById(R.color.ui_approval_refuse);
        }
    }

    /**
     * 按审批状态设置文字颜色
     */
    public static void setStateStyle(TextView textView, int state) {
        textView.setTextColor(getStateColor(state));
    }
}
