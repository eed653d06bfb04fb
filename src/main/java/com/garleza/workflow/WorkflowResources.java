package com.garleza.workflow;

/**
 * 工作流模块使用的资源
 */
public final class WorkflowResources {

    public static final class dimen {
        public static final int def_padding = R.dimen.def_padding;
        public static final int ui_table_left_text_width = R.dimen.ui_table_left_text_width;
    }

    public static final class drawable {
        public static final int workflow_ic_approval = R.drawable.workflow_ic_approval;
        public static final int workflow_ic_pass = R.drawable.workflow_ic_pass;
        public static final int workflow_ic_refuse = R.drawable.workflow_ic_refuse;
    }

    public static final class id {
        public static final int et_content = R.id.et_content;
        public static final int et_opinion = R.id.et_opinion;
        public static final int fl_approve = R.id.fl_approve;
        public static final int gridview = R.id.gridview;
        public static final int img_approval = R.id.img_approval;
        public static final int iv_apply_sign = R.id.iv_apply_sign;
        public static final int iv_approver_avatar = R.id.iv_approver_avatar;
        public static final int iv_choose_approver = R.id.iv_choose_approver;
        public static final int iv_choosed = R.id.iv_choosed;
        public static final int iv_picture = R.id.iv_picture;
        public static final int iv_sign = R.id.iv_sign;
        public static final int ll_sign_content = R.id.ll_sign_content;
        public static final int query = R.id.query;
        public static final int recyclerView = R.id.recyclerView;
        public static final int recyclerView_flow = R.id.recyclerView_flow;
        public static final int recyclerView_nodes = R.id.recyclerView_nodes;
        public static final int rl_content = R.id.rl_content;
        public static final int signView = R.id.signView;
        public static final int titleView = R.id.titleView;
        public static final int tv_agree = R.id.tv_agree;
        public static final int tv_apply_user = R.id.tv_apply_user;
        public static final int tv_approval = R.id.tv_approval;
        public static final int tv_approvalName = R.id.tv_approvalName;
        public static final int tv_approval_desc = R.id.tv_approval_desc;
        public static final int tv_approval_state = R.id.tv_approval_state;
        public static final int tv_approver_department = R.id.tv_approver_department;
        public static final int tv_approver_name = R.id.tv_approver_name;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_flow_state = R.id.tv_flow_state;
        public static final int tv_org_name = R.id.tv_org_name;
        public static final int tv_refuse = R.id.tv_refuse;
        public static final int tv_resign = R.id.tv_resign;
        public static final int tv_sign_flag = R.id.tv_sign_flag;
        public static final int tv_submit_date = R.id.tv_submit_date;
        public static final int tv_submit_person = R.id.tv_submit_person;
        public static final int tv_sure = R.id.tv_sure;
        public static final int tv_user_name = R.id.tv_user_name;
        public static final int vs_gridview = R.id.vs_gridview;
        public static final int vs_search = R.id.vs_search;
    }

    public static final class layout {
        public static final int item_approvalperson = R.layout.item_approvalperson;
        public static final int layout_addapproval = R.layout.layout_addapproval;
        public static final int wf_dialog_approve_signature = R.layout.wf_dialog_approve_signature;
        public static final int wf_dialog_signature = R.layout.wf_dialog_signature;
        public static final int workflow_activity_approvalchange = R.layout.workflow_activity_approvalchange;
        public static final int workflow_activity_flow_detail = R.layout.workflow_activity_flow_detail;
        public static final int workflow_dialog_opinion = R.layout.workflow_dialog_opinion;
        public static final int workflow_item_approve_appeding = R.layout.workflow_item_approve_appeding;
        public static final int workflow_item_approver_change = R.layout.workflow_item_approver_change;
        public static final int workflow_item_flowlist = R.layout.workflow_item_flowlist;
        public static final int workflow_item_photo_img = R.layout.workflow_item_photo_img;
        public static final int workflow_layout_approve = R.layout.workflow_layout_approve;
        public static final int workflow_layout_flow_list = R.layout.workflow_layout_flow_list;
    }

    public static final class string {
        public static final int workflow_approve = R.string.workflow_approve;
        public static final int workflow_approve_success = R.string.workflow_approve_success;
        public static final int workflow_please_configure_approve = R.string.workflow_please_configure_approve;
        public static final int workflow_please_select_approve = R.string.workflow_please_select_approve;
        public static final int workflow_please_sign = R.string.workflow_please_sign;
        public static final int workflow_selected_approve = R.string.workflow_selected_approve;
    }
}
