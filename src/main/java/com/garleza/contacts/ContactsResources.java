package com.garleza.contacts;

/**
 * contacts 模块读取的资源 id
 */
public final class ContactsResources {

    public static final class ContactsIds {
        public static final int cancel_action = R.id.cancel_action;
        public static final int cb = R.id.cb;
        public static final int cb_chrage = R.id.cb_chrage;
        public static final int confirm = R.id.confirm;
        public static final int container = R.id.container;
        public static final int et_org_name = R.id.et_org_name;
        public static final int et_role = R.id.et_role;
        public static final int fl_content = R.id.fl_content;
        public static final int fl_edit = R.id.fl_edit;
        public static final int iv_finish = R.id.iv_finish;
        public static final int iv_header = R.id.iv_header;
        public static final int iv_person_icon = R.id.iv_person_icon;
        public static final int iv_person_message = R.id.iv_person_message;
        public static final int iv_person_phone = R.id.iv_person_phone;
        public static final int iv_tip = R.id.iv_tip;
        public static final int ll_search = R.id.ll_search;
        public static final int ll_sel_charge = R.id.ll_sel_charge;
        public static final int ll_sel_dept = R.id.ll_sel_dept;
        public static final int ll_sel_role = R.id.ll_sel_role;
        public static final int query = R.id.query;
        public static final int recycler = R.id.recycler;
        public static final int recycler_history = R.id.recycler_history;
        public static final int titleView = R.id.titleView;
        public static final int tl_menu_tab = R.id.tl_menu_tab;
        public static final int tv_add_dept = R.id.tv_add_dept;
        public static final int tv_add_role = R.id.tv_add_role;
        public static final int tv_agree = R.id.tv_agree;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_charge_name = R.id.tv_charge_name;
        public static final int tv_clean = R.id.tv_clean;
        public static final int tv_config_department = R.id.tv_config_department;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_dept_level = R.id.tv_dept_level;
        public static final int tv_dept_name = R.id.tv_dept_name;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_invite_name = R.id.tv_invite_name;
        public static final int tv_lower_level = R.id.tv_lower_level;
        public static final int tv_mobile = R.id.tv_mobile;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_new_department = R.id.tv_new_department;
        public static final int tv_org_name = R.id.tv_org_name;
        public static final int tv_person_name = R.id.tv_person_name;
        public static final int tv_profession = R.id.tv_profession;
        public static final int tv_receive = R.id.tv_receive;
        public static final int tv_refuse = R.id.tv_refuse;
        public static final int tv_save = R.id.tv_save;
        public static final int tv_select_info = R.id.tv_select_info;
        public static final int tv_send = R.id.tv_send;
        public static final int tv_submit = R.id.tv_submit;
        public static final int vs_add_dept = R.id.vs_add_dept;
        public static final int vs_approve_bottom = R.id.vs_approve_bottom;
        public static final int vs_header_tip = R.id.vs_header_tip;
        public static final int vs_submit = R.id.vs_submit;
    }

    public static final class ContactsLayouts {
        public static final int contacts_activity_add_charge = R.layout.contacts_activity_add_charge;
        public static final int contacts_activity_add_department = R.layout.contacts_activity_add_department;
        public static final int contacts_activity_approve = R.layout.contacts_activity_approve;
        public static final int contacts_activity_approve_choose = R.layout.contacts_activity_approve_choose;
        public static final int contacts_activity_choose_list = R.layout.contacts_activity_choose_list;
        public static final int contacts_activity_contacts_choose = R.layout.contacts_activity_contacts_choose;
        public static final int contacts_activity_person_info = R.layout.contacts_activity_person_info;
        public static final int contacts_activity_search = R.layout.contacts_activity_search;
        public static final int contacts_activity_select_menu = R.layout.contacts_activity_select_menu;
        public static final int contacts_activity_select_role = R.layout.contacts_activity_select_role;
        public static final int contacts_dialog_add_depert = R.layout.contacts_dialog_add_depert;
        public static final int contacts_dialog_file_box = R.layout.contacts_dialog_file_box;
        public static final int contacts_fragment_contacts = R.layout.contacts_fragment_contacts;
        public static final int contacts_fragment_department_config = R.layout.contacts_fragment_department_config;
        public static final int contacts_item_contacts_person2 = R.layout.contacts_item_contacts_person2;
        public static final int contacts_item_contacts_person3 = R.layout.contacts_item_contacts_person3;
        public static final int contacts_item_department_cf = R.layout.contacts_item_department_cf;
        public static final int contacts_item_department_person = R.layout.contacts_item_department_person;
        public static final int contacts_item_list = R.layout.contacts_item_list;
        public static final int contacts_item_normal_list = R.layout.contacts_item_normal_list;
        public static final int contacts_item_select = R.layout.contacts_item_select;
        public static final int contacts_item_simple_text = R.layout.contacts_item_simple_text;
        public static final int contacts_item_tree_node = R.layout.contacts_item_tree_node;
    }

    public static final class ContactsDrawables {
        public static final int bg_Gray = R.color.bg_Gray;
        public static final int black = R.color.black;
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
        public static final int ui_white = R.color.ui_white;
    }

    public static final class String {
        public static final int contacts_cant_build_own_group = R.string.contacts_cant_build_own_group;
        public static final int contacts_choose = R.string.contacts_choose;
        public static final int contacts_create_error = R.string.contacts_create_error;
        public static final int contacts_create_success = R.string.contacts_create_success;
        public static final int contacts_department_no_empty = R.string.contacts_department_no_empty;
        public static final int contacts_dept_charge = R.string.contacts_dept_charge;
        public static final int contacts_dept_name_no_empty = R.string.contacts_dept_name_no_empty;
        public static final int contacts_dept_usernum = R.string.contacts_dept_usernum;
        public static final int contacts_no_config_charge_effect_approve = R.string.contacts_no_config_charge_effect_approve;
        public static final int contacts_no_config_charge_please_config = R.string.contacts_no_config_charge_please_config;
        public static final int contacts_please_select_contacts = R.string.contacts_please_select_contacts;
        public static final int contacts_please_selected_dept = R.string.contacts_please_selected_dept;
        public static final int contacts_select_info = R.string.contacts_select_info;
    }

    public static final class Icon {
        public static final int contacts_bg_btn_new_department = R.drawable.contacts_bg_btn_new_department;
        public static final int contacts_bg_btn_sure = R.drawable.contacts_bg_btn_sure;
        public static final int contacts_ic_admin = R.drawable.contacts_ic_admin;
        public static final int contacts_ic_alter = R.drawable.contacts_ic_alter;
        public static final int contacts_ic_charge = R.drawable.contacts_ic_charge;
        public static final int contacts_ic_crew = R.drawable.contacts_ic_crew;
        public static final int contacts_ic_tishi = R.drawable.contacts_ic_tishi;
    }

    public static final class Dimen {
        public static final int def_padding = R.dimen.def_padding;
    }

    public static final class Drawable2 {
        public static final int contacts_ic_cb_chcek = R.drawable.contacts_ic_cb_chcek;
        public static final int contacts_ic_cb_normal = R.drawable.contacts_ic_cb_normal;
    }
}
