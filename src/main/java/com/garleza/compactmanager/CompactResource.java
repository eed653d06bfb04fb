package com.garleza.compactmanager;

public final class CompactResource {

    public static final class IdRes2 {
        public static final int cancel_action = R.id.cancel_action;
        public static final int confirm = R.id.confirm;
        public static final int edt_description = R.id.edt_description;
        public static final int fl_content = R.id.fl_content;
        public static final int query = R.id.query;
        public static final int rbt_needapproval = R.id.rbt_needapproval;
        public static final int rbt_selfsubmit = R.id.rbt_selfsubmit;
        public static final int recycler = R.id.recycler;
        public static final int recycler_state = R.id.recycler_state;
        public static final int take_file_view = R.id.take_file_view;
        public static final int titleView = R.id.titleView;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_point_approval = R.id.tv_point_approval;
        public static final int tv_point_selfsubmit = R.id.tv_point_selfsubmit;
        public static final int tv_submit = R.id.tv_submit;
    }

    public static final class id {
        public static final int ll_approval = R.id.ll_approval;
        public static final int recycleview = R.id.recycleview;
        public static final int tab_1 = R.id.tab_1;
        public static final int take_file_view = R.id.take_file_view;
        public static final int tll_bid_remark = R.id.tll_bid_remark;
        public static final int tll_company = R.id.tll_company;
        public static final int tll_name = R.id.tll_name;
        public static final int tll_project = R.id.tll_project;
        public static final int tll_type = R.id.tll_type;
        public static final int tv_agree = R.id.tv_agree;
        public static final int tv_compacttype = R.id.tv_compacttype;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_content_label = R.id.tv_content_label;
        public static final int tv_contracter = R.id.tv_contracter;
        public static final int tv_contracter_view = R.id.tv_contracter_view;
        public static final int tv_heard_title = R.id.tv_heard_title;
        public static final int tv_need_modify = R.id.tv_need_modify;
        public static final int tv_person = R.id.tv_person;
        public static final int tv_phonenum = R.id.tv_phonenum;
        public static final int tv_phonenum_view = R.id.tv_phonenum_view;
        public static final int tv_redpoint = R.id.tv_redpoint;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_user_detail_time = R.id.tv_user_detail_time;
    }

    public static final class layout {
        public static final int compact_activity_create = R.layout.compact_activity_create;
        public static final int compact_activity_detail = R.layout.compact_activity_detail;
        public static final int compact_detail_inflat_heard = R.layout.compact_detail_inflat_heard;
        public static final int compact_item_detail = R.layout.compact_item_detail;
        public static final int compact_item_recordlist = R.layout.compact_item_recordlist;
        public static final int compact_item_tab = R.layout.compact_item_tab;
    }

    public static final class string {
        public static final int compact_cancle_success = R.string.compact_cancle_success;
        public static final int compact_cancle_sure = R.string.compact_cancle_sure;
        public static final int compact_compacttype = R.string.compact_compacttype;
        public static final int compact_init_error_compacttype = R.string.compact_init_error_compacttype;
        public static final int compact_modify_task = R.string.compact_modify_task;
    }

    public static final class anim {
        public static final int slide_in_bottom = R.anim.slide_in_bottom;
    }

    public static final class drawable {
        public static final int compact_ic_agreeapproval = R.drawable.compact_ic_agreeapproval;
        public static final int compact_ic_modifyfinish = R.drawable.compact_ic_modifyfinish;
        public static final int compact_ic_needmodify = R.drawable.compact_ic_needmodify;
        public static final int compact_ic_waitapproval = R.drawable.compact_ic_waitapproval;
        public static final int ui_sl_cost_type_tick = R.drawable.ui_sl_cost_type_tick;
    }

    public static final class dimen {
        public static final int ui_tab_def_width_100 = R.dimen.ui_tab_def_width_100;
    }

    public static final class color {
        public static final int color_cancle = R.color.color_cancle;
        public static final int rules_type_administrative = R.color.rules_type_administrative;
        public static final int rules_type_employee = R.color.rules_type_employee;
        public static final int ui_approval_pass = R.color.ui_approval_pass;
        public static final int ui_approval_refuse = R.color.ui_approval_refuse;
        public static final int ui_approval_wait = R.color.ui_approval_wait;
        public static final int ui_black_6 = R.color.ui_black_6;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_color_finish = R.color.ui_color_finish;
        public static final int ui_detail_left_color = R.color.ui_detail_left_color;
        public static final int ui_detail_right_color = R.color.ui_detail_right_color;
        public static final int ui_white = R.color.ui_white;
    }

    public static final class mipmap {
        public static final int compact_bg_laowu = R.mipmap.compact_bg_laowu;
        public static final int compact_bg_machine = R.mipmap.compact_bg_machine;
        public static final int compact_bg_material = R.mipmap.compact_bg_material;
        public static final int compact_bg_other = R.mipmap.compact_bg_other;
        public static final int compact_bg_pakege = R.mipmap.compact_bg_pakege;
        public static final int icon_xuanzhong = R.mipmap.icon_xuanzhong;
    }

    public static final class LayoutRes2 {
        public static final int compact_activity_opinion = R.layout.compact_activity_opinion;
        public static final int compact_activity_opinion_detail_head = R.layout.compact_activity_opinion_detail_head;
        public static final int compact_activity_recordlist = R.layout.compact_activity_recordlist;
        public static final int compact_dialog = R.layout.compact_dialog;
        public static final int compact_pop_filter = R.layout.compact_pop_filter;
        public static final int ui_base_normal_list = R.layout.ui_base_normal_list;
    }

    public static final class StringRes2 {
        public static final int compact_all = R.string.compact_all;
    }

    public static final class DrawableRes2 {
        public static final int compact_ic_filter = R.drawable.compact_ic_filter;
        public static final int ui_ic_added = R.drawable.ui_ic_added;
    }

    public static final class ColorRes2 {
        public static final int ui_def_transparent = R.color.ui_def_transparent;
    }
}
