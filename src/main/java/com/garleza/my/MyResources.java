package com.garleza.my;

public final class MyResources {

    public static final class MyColors {
        public static final int color_xingou = R.color.color_xingou;
        public static final int color_xufei = R.color.color_xufei;
        public static final int color_zenggou = R.color.color_zenggou;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class MyDrawables {
        public static final int my_ic_mobile = R.drawable.my_ic_mobile;
        public static final int my_ic_on = R.drawable.my_ic_on;
        public static final int my_ic_stat_footer = R.drawable.my_ic_stat_footer;
        public static final int my_ic_un = R.drawable.my_ic_un;
        public static final int my_ico_renew = R.drawable.my_ico_renew;
        public static final int my_icon_selected = R.drawable.my_icon_selected;
    }

    public static final class MyIds {
        public static final int b_get_verify_code = R.id.b_get_verify_code;
        public static final int center = R.id.center;
        public static final int cet_code = R.id.cet_code;
        public static final int et_addnum = R.id.et_addnum;
        public static final int et_advice_content = R.id.et_advice_content;
        public static final int et_buy_num = R.id.et_buy_num;
        public static final int et_cause = R.id.et_cause;
        public static final int fl_content = R.id.fl_content;
        public static final int item_img_choosetype = R.id.item_img_choosetype;
        public static final int item_text_choosetype = R.id.item_text_choosetype;
        public static final int iv_ico_buytype = R.id.iv_ico_buytype;
        public static final int iv_program = R.id.iv_program;
        public static final int iv_selected = R.id.iv_selected;
        public static final int name = R.id.name;
        public static final int rb_cause_select_1 = R.id.rb_cause_select_1;
        public static final int rb_cause_select_2 = R.id.rb_cause_select_2;
        public static final int rb_cause_select_3 = R.id.rb_cause_select_3;
        public static final int rb_cause_select_4 = R.id.rb_cause_select_4;
        public static final int rb_cause_select_5 = R.id.rb_cause_select_5;
        public static final int rb_cause_select_6 = R.id.rb_cause_select_6;
        public static final int recycler = R.id.recycler;
        public static final int recyclerView = R.id.recyclerView;
        public static final int rg_cause_select = R.id.rg_cause_select;
        public static final int titleView = R.id.titleView;
        public static final int tll_address = R.id.tll_address;
        public static final int tll_bank = R.id.tll_bank;
        public static final int tll_company_name = R.id.tll_company_name;
        public static final int tll_duty = R.id.tll_duty;
        public static final int tll_mobile = R.id.tll_mobile;
        public static final int tll_open_bank = R.id.tll_open_bank;
        public static final int tv_add_service = R.id.tv_add_service;
        public static final int tv_addbuy_time = R.id.tv_addbuy_time;
        public static final int tv_addprice = R.id.tv_addprice;
        public static final int tv_address = R.id.tv_address;
        public static final int tv_alldaycount = R.id.tv_alldaycount;
        public static final int tv_allmoney = R.id.tv_allmoney;
        public static final int tv_allowpay = R.id.tv_allowpay;
        public static final int tv_bank = R.id.tv_bank;
        public static final int tv_base_price = R.id.tv_base_price;
        public static final int tv_billnote = R.id.tv_billnote;
        public static final int tv_buy_count = R.id.tv_buy_count;
        public static final int tv_buy_state = R.id.tv_buy_state;
        public static final int tv_buy_time = R.id.tv_buy_time;
        public static final int tv_buy_type = R.id.tv_buy_type;
        public static final int tv_buysubmit = R.id.tv_buysubmit;
        public static final int tv_buytype = R.id.tv_buytype;
        public static final int tv_call_mobile = R.id.tv_call_mobile;
        public static final int tv_cause_length = R.id.tv_cause_length;
        public static final int tv_change = R.id.tv_change;
        public static final int tv_company_name = R.id.tv_company_name;
        public static final int tv_companyname = R.id.tv_companyname;
        public static final int tv_count_left = R.id.tv_count_left;
        public static final int tv_duty = R.id.tv_duty;
        public static final int tv_employee_count = R.id.tv_employee_count;
        public static final int tv_endtime = R.id.tv_endtime;
        public static final int tv_header = R.id.tv_header;
        public static final int tv_mobile = R.id.tv_mobile;
        public static final int tv_moneydeclar = R.id.tv_moneydeclar;
        public static final int tv_now_buynum = R.id.tv_now_buynum;
        public static final int tv_now_service = R.id.tv_now_service;
        public static final int tv_open_bank = R.id.tv_open_bank;
        public static final int tv_order_account = R.id.tv_order_account;
        public static final int tv_order_type = R.id.tv_order_type;
        public static final int tv_ordernumber = R.id.tv_ordernumber;
        public static final int tv_program_name = R.id.tv_program_name;
        public static final int tv_province_name = R.id.tv_province_name;
        public static final int tv_service_price = R.id.tv_service_price;
        public static final int tv_service_time = R.id.tv_service_time;
        public static final int tv_service_time_left = R.id.tv_service_time_left;
        public static final int tv_service_type = R.id.tv_service_type;
        public static final int tv_servicename = R.id.tv_servicename;
        public static final int tv_starttime = R.id.tv_starttime;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_takeeffect = R.id.tv_takeeffect;
        public static final int tv_time_takeeffect = R.id.tv_time_takeeffect;
        public static final int tv_type_left = R.id.tv_type_left;
        public static final int tv_versiontype = R.id.tv_versiontype;
    }

    public static final class MyLayouts {
        public static final int my_activity_adduse = R.layout.my_activity_adduse;
        public static final int my_activity_advice = R.layout.my_activity_advice;
        public static final int my_activity_agreement = R.layout.my_activity_agreement;
        public static final int my_activity_buyservice = R.layout.my_activity_buyservice;
        public static final int my_activity_dissolve_cause = R.layout.my_activity_dissolve_cause;
        public static final int my_activity_dissolve_sms_verify = R.layout.my_activity_dissolve_sms_verify;
        public static final int my_activity_edit_invoice_info = R.layout.my_activity_edit_invoice_info;
        public static final int my_activity_enterprise = R.layout.my_activity_enterprise;
        public static final int my_activity_invoice_info = R.layout.my_activity_invoice_info;
        public static final int my_activity_orderlist = R.layout.my_activity_orderlist;
        public static final int my_activity_province_select = R.layout.my_activity_province_select;
        public static final int my_activity_statistics = R.layout.my_activity_statistics;
        public static final int my_activity_surebuyinfo = R.layout.my_activity_surebuyinfo;
        public static final int my_item_change_company = R.layout.my_item_change_company;
        public static final int my_item_order = R.layout.my_item_order;
        public static final int my_item_provincecity_select = R.layout.my_item_provincecity_select;
        public static final int my_item_statistic = R.layout.my_item_statistic;
        public static final int my_item_statistic_banner = R.layout.my_item_statistic_banner;
        public static final int my_item_statistic_empty = R.layout.my_item_statistic_empty;
        public static final int my_item_statistic_header = R.layout.my_item_statistic_header;
    }

    public static final class MyStrings {
        public static final int my_adduse_input = R.string.my_adduse_input;
        public static final int my_buy_service = R.string.my_buy_service;
        public static final int my_buynum_compare_nownum = R.string.my_buynum_compare_nownum;
        public static final int my_buynum_input = R.string.my_buynum_input;
        public static final int my_count_add = R.string.my_count_add;
        public static final int my_date_add = R.string.my_date_add;
        public static final int my_detail_order = R.string.my_detail_order;
        public static final int my_type_add = R.string.my_type_add;
    }
}
