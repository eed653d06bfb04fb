package com.garleza.store;

public final class StoreResourceIds {

    public static final class array {
        public static final int store_sex = R.array.store_sex;
    }

    public static final class color {
        public static final int rules_type_employee = R.color.rules_type_employee;
        public static final int ui_approval_refuse = R.color.ui_approval_refuse;
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class dimen {
        public static final int def_padding = R.dimen.def_padding;
    }

    public static final class drawable {
        public static final int store_ic_auth_flag = R.drawable.store_ic_auth_flag;
        public static final int store_ic_busy_flag = R.drawable.store_ic_busy_flag;
        public static final int store_ic_company_flag = R.drawable.store_ic_company_flag;
        public static final int store_ic_idle_flag = R.drawable.store_ic_idle_flag;
        public static final int store_ic_ighten = R.drawable.store_ic_ighten;
        public static final int store_ic_light_time_flag = R.drawable.store_ic_light_time_flag;
        public static final int store_ic_lighten = R.drawable.store_ic_lighten;
        public static final int store_ic_my_shop_empty = R.drawable.store_ic_my_shop_empty;
        public static final int store_ic_person_auth_flag = R.drawable.store_ic_person_auth_flag;
        public static final int store_ic_posts = R.drawable.store_ic_posts;
        public static final int store_ic_sample_company = R.drawable.store_ic_sample_company;
        public static final int store_ic_sample_personal = R.drawable.store_ic_sample_personal;
        public static final int store_ic_store_auth_flag = R.drawable.store_ic_store_auth_flag;
        public static final int store_ic_unauth_flag = R.drawable.store_ic_unauth_flag;
        public static final int store_ic_white_call = R.drawable.store_ic_white_call;
        public static final int store_ic_white_msg = R.drawable.store_ic_white_msg;
        public static final int ui_bg_btn_normal = R.drawable.ui_bg_btn_normal;
    }

    public static final class id {
        public static final int btn_enterprise = R.id.btn_enterprise;
        public static final int btn_personal = R.id.btn_personal;
        public static final int et_publish_detail = R.id.et_publish_detail;
        public static final int fl_birthday = R.id.fl_birthday;
        public static final int fl_content = R.id.fl_content;
        public static final int fl_gender = R.id.fl_gender;
        public static final int fl_header = R.id.fl_header;
        public static final int fl_nickname = R.id.fl_nickname;
        public static final int iv_category = R.id.iv_category;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_goods_img = R.id.iv_goods_img;
        public static final int iv_header = R.id.iv_header;
        public static final int iv_img = R.id.iv_img;
        public static final int iv_publish_head = R.id.iv_publish_head;
        public static final int ll_bottom = R.id.ll_bottom;
        public static final int recycler = R.id.recycler;
        public static final int rv_category_list = R.id.rv_category_list;
        public static final int rv_img = R.id.rv_img;
        public static final int scroll_view = R.id.scroll_view;
        public static final int titleView = R.id.titleView;
        public static final int tll_category = R.id.tll_category;
        public static final int tll_nike_name = R.id.tll_nike_name;
        public static final int tll_title = R.id.tll_title;
        public static final int tv_auth_flag = R.id.tv_auth_flag;
        public static final int tv_birthday = R.id.tv_birthday;
        public static final int tv_browse_number = R.id.tv_browse_number;
        public static final int tv_call = R.id.tv_call;
        public static final int tv_category_name = R.id.tv_category_name;
        public static final int tv_category_title = R.id.tv_category_title;
        public static final int tv_chat = R.id.tv_chat;
        public static final int tv_company_auth = R.id.tv_company_auth;
        public static final int tv_consult = R.id.tv_consult;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_detail_words = R.id.tv_detail_words;
        public static final int tv_gender = R.id.tv_gender;
        public static final int tv_goods_name = R.id.tv_goods_name;
        public static final int tv_introduce = R.id.tv_introduce;
        public static final int tv_introduce_title = R.id.tv_introduce_title;
        public static final int tv_light = R.id.tv_light;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_manager = R.id.tv_manager;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_nickname = R.id.tv_nickname;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_pay = R.id.tv_pay;
        public static final int tv_personal_auth = R.id.tv_personal_auth;
        public static final int tv_phone = R.id.tv_phone;
        public static final int tv_publish_count = R.id.tv_publish_count;
        public static final int tv_publish_date = R.id.tv_publish_date;
        public static final int tv_publish_name = R.id.tv_publish_name;
        public static final int tv_publish_state = R.id.tv_publish_state;
        public static final int tv_reason = R.id.tv_reason;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_total = R.id.tv_total;
        public static final int view_click = R.id.view_click;
        public static final int vs_publish_user_info = R.id.vs_publish_user_info;
    }

    public static final class layout {
        public static final int store_activity_category_list = R.layout.store_activity_category_list;
        public static final int store_activity_change_name = R.layout.store_activity_change_name;
        public static final int store_activity_choose_pic = R.layout.store_activity_choose_pic;
        public static final int store_activity_my_authentication = R.layout.store_activity_my_authentication;
        public static final int store_activity_my_shop = R.layout.store_activity_my_shop;
        public static final int store_activity_personal_data = R.layout.store_activity_personal_data;
        public static final int store_activity_publish = R.layout.store_activity_publish;
        public static final int store_dialog_call_tip = R.layout.store_dialog_call_tip;
        public static final int store_dialog_publish_refused_reason = R.layout.store_dialog_publish_refused_reason;
        public static final int store_dialog_select_shop_type = R.layout.store_dialog_select_shop_type;
        public static final int store_dialog_use_help_call_tip = R.layout.store_dialog_use_help_call_tip;
        public static final int store_fragment_publish_list = R.layout.store_fragment_publish_list;
        public static final int store_item_category_list = R.layout.store_item_category_list;
        public static final int store_item_industry = R.layout.store_item_industry;
        public static final int store_item_my_store = R.layout.store_item_my_store;
        public static final int store_item_publish_added_img = R.layout.store_item_publish_added_img;
        public static final int store_item_publish_img = R.layout.store_item_publish_img;
        public static final int store_item_publish_list = R.layout.store_item_publish_list;
        public static final int store_item_publish_list_title = R.layout.store_item_publish_list_title;
        public static final int store_item_search_category_list = R.layout.store_item_search_category_list;
    }
}
