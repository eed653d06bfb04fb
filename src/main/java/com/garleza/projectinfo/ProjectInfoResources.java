package com.garleza.projectinfo;

public final class ProjectInfoResources {

    public static final class array {
        public static final int projectinfo_tabitems = R.array.projectinfo_tabitems;
    }

    public static final class color {
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class drawable {
        public static final int icon_xuanzhong = R.drawable.icon_xuanzhong;
        public static final int tablayout_divier_vertical = R.drawable.tablayout_divier_vertical;
    }

    public static final class id {
        public static final int et_record = R.id.et_record;
        public static final int iv_userheard = R.id.iv_userheard;
        public static final int ll_jump_detailall = R.id.ll_jump_detailall;
        public static final int query = R.id.query;
        public static final int tab = R.id.tab;
        public static final int takephotoview = R.id.takephotoview;
        public static final int titleView = R.id.titleView;
        public static final int tll_contracter_name = R.id.tll_contracter_name;
        public static final int tll_contracter_phone = R.id.tll_contracter_phone;
        public static final int tll_infotype = R.id.tll_infotype;
        public static final int tll_project_connect_people = R.id.tll_project_connect_people;
        public static final int tll_project_fllow_people = R.id.tll_project_fllow_people;
        public static final int tll_project_name = R.id.tll_project_name;
        public static final int tll_project_remaks = R.id.tll_project_remaks;
        public static final int tll_tender_time = R.id.tll_tender_time;
        public static final int tll_tendertype = R.id.tll_tendertype;
        public static final int tll_unit_people = R.id.tll_unit_people;
        public static final int tv_biddate = R.id.tv_biddate;
        public static final int tv_createUser = R.id.tv_createUser;
        public static final int tv_detail = R.id.tv_detail;
        public static final int tv_projecttitle = R.id.tv_projecttitle;
        public static final int tv_record_num = R.id.tv_record_num;
        public static final int tv_remaks = R.id.tv_remaks;
        public static final int tv_remarks = R.id.tv_remarks;
        public static final int tv_send = R.id.tv_send;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_time_user = R.id.tv_time_user;
        public static final int tv_username = R.id.tv_username;
    }

    public static final class layout {
        public static final int projectinfo_activity_add = R.layout.projectinfo_activity_add;
        public static final int projectinfo_activity_detail = R.layout.projectinfo_activity_detail;
        public static final int projectinfo_activity_editcontract = R.layout.projectinfo_activity_editcontract;
        public static final int projectinfo_activity_main = R.layout.projectinfo_activity_main;
        public static final int projectinfo_item_main = R.layout.projectinfo_item_main;
        public static final int projectinfo_item_msgrecord = R.layout.projectinfo_item_msgrecord;
    }

    public static final class mipmap {
        public static final int projectinfo_ic_overtime = R.mipmap.projectinfo_ic_overtime;
        public static final int projectinfo_ic_tip = R.mipmap.projectinfo_ic_tip;
        public static final int projectinfo_ic_willstart = R.mipmap.projectinfo_ic_willstart;
        public static final int ui_ic_delete = R.mipmap.ui_ic_delete;
        public static final int ui_ic_edit = R.mipmap.ui_ic_edit;
    }

    public static final class string {
        public static final int projectinfo_contactor = R.string.projectinfo_contactor;
        public static final int projectinfo_edit = R.string.projectinfo_edit;
        public static final int projectinfo_infotype = R.string.projectinfo_infotype;
        public static final int projectinfo_initerror = R.string.projectinfo_initerror;
        public static final int projectinfo_not_finish = R.string.projectinfo_not_finish;
        public static final int projectinfo_projectname = R.string.projectinfo_projectname;
        public static final int projectinfo_projecttracetime = R.string.projectinfo_projecttracetime;
        public static final int projectinfo_save = R.string.projectinfo_save;
        public static final int projectinfo_select_byname = R.string.projectinfo_select_byname;
        public static final int projectinfo_select_tracetype = R.string.projectinfo_select_tracetype;
        public static final int projectinfo_selecttime = R.string.projectinfo_selecttime;
        public static final int projectinfo_suredelet = R.string.projectinfo_suredelet;
        public static final int projectinfo_tracecontactor = R.string.projectinfo_tracecontactor;
        public static final int projectinfo_tracetype = R.string.projectinfo_tracetype;
        public static final int projectinfo_unitContactor = R.string.projectinfo_unitContactor;
        public static final int ui_delete = R.string.ui_delete;
        public static final int ui_edit = R.string.ui_edit;
    }
}
