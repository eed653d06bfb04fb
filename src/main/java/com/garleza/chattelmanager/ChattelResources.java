package com.garleza.chattelmanager;

public final class ChattelResources {

    public static final class ChattelDrawableIds {
        public static final int chattel_ic_canresolve = R.drawable.chattel_ic_canresolve;
        public static final int chattel_ic_holder = R.drawable.chattel_ic_holder;
        public static final int chattel_ic_idle = R.drawable.chattel_ic_idle;
        public static final int chattel_ic_ing = R.drawable.chattel_ic_ing;
        public static final int chattel_ic_machine = R.drawable.chattel_ic_machine;
        public static final int chattel_ic_non_electric = R.drawable.chattel_ic_non_electric;
        public static final int chattel_ic_office_life = R.drawable.chattel_ic_office_life;
        public static final int chattel_ic_pass = R.drawable.chattel_ic_pass;
        public static final int chattel_ic_refuse = R.drawable.chattel_ic_refuse;
        public static final int chattel_ic_take = R.drawable.chattel_ic_take;
        public static final int chattel_ic_temporary = R.drawable.chattel_ic_temporary;
        public static final int chattel_project_default = R.drawable.chattel_project_default;
        public static final int chattel_select = R.drawable.chattel_select;
        public static final int chattel_warehouse_default = R.drawable.chattel_warehouse_default;
        public static final int ui_ic_gray_right_arrow = R.drawable.ui_ic_gray_right_arrow;
    }

    public static final class anim {
        public static final int chattel_hole_anim = R.anim.chattel_hole_anim;
    }

    public static final class array {
        public static final int chattel_tab_register = R.array.chattel_tab_register;
        public static final int chattel_tab_state = R.array.chattel_tab_state;
        public static final int chattel_tab_type = R.array.chattel_tab_type;
    }

    public static final class color {
        public static final int black = R.color.black;
        public static final int chattel_menu_color_1 = R.color.chattel_menu_color_1;
        public static final int chattel_menu_color_2 = R.color.chattel_menu_color_2;
        public static final int chattel_menu_color_3 = R.color.chattel_menu_color_3;
        public static final int chattel_menu_color_4 = R.color.chattel_menu_color_4;
        public static final int chattel_select_color_1 = R.color.chattel_select_color_1;
        public static final int chattel_select_color_2 = R.color.chattel_select_color_2;
        public static final int chattel_select_color_3 = R.color.chattel_select_color_3;
        public static final int chattel_select_color_4 = R.color.chattel_select_color_4;
        public static final int ui_def_transparent = R.color.ui_def_transparent;
    }

    public static final class dimen {
        public static final int def_padding = R.dimen.def_padding;
    }

    public static final class drawable {
        public static final int chattel_division_line = R.drawable.chattel_division_line;
        public static final int chattel_goods_empty = R.drawable.chattel_goods_empty;
        public static final int chattel_shape_line_gray = R.drawable.chattel_shape_line_gray;
        public static final int icon_xuanzhong = R.drawable.icon_xuanzhong;
        public static final int ui_sp_vertical_gray_line = R.drawable.ui_sp_vertical_gray_line;
    }

    public static final class id {
        public static final int bt_add = R.id.bt_add;
        public static final int btn_ok = R.id.btn_ok;
        public static final int cancel_action = R.id.cancel_action;
        public static final int confirm = R.id.confirm;
        public static final int dialog_line = R.id.dialog_line;
        public static final int edit_from = R.id.edit_from;
        public static final int edit_place = R.id.edit_place;
        public static final int et_content = R.id.et_content;
        public static final int et_number = R.id.et_number;
        public static final int grid_photo = R.id.grid_photo;
        public static final int grid_view = R.id.grid_view;
        public static final int gv_original = R.id.gv_original;
        public static final int gv_photo = R.id.gv_photo;
        public static final int imageView = R.id.imageView;
        public static final int iv_add = R.id.iv_add;
        public static final int iv_chattel_type = R.id.iv_chattel_type;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_equipment = R.id.iv_equipment;
        public static final int iv_equipment_state = R.id.iv_equipment_state;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_image = R.id.iv_image;
        public static final int iv_img = R.id.iv_img;
        public static final int iv_select_flag = R.id.iv_select_flag;
        public static final int iv_selected = R.id.iv_selected;
        public static final int iv_sub = R.id.iv_sub;
        public static final int iv_useable = R.id.iv_useable;
        public static final int list = R.id.list;
        public static final int ll_added = R.id.ll_added;
        public static final int ll_content = R.id.ll_content;
        public static final int ll_dialog_bg = R.id.ll_dialog_bg;
        public static final int ll_number_control = R.id.ll_number_control;
        public static final int ll_receive = R.id.ll_receive;
        public static final int ll_search = R.id.ll_search;
        public static final int name = R.id.name;
        public static final int query = R.id.query;
        public static final int radio_group = R.id.radio_group;
        public static final int rb_close = R.id.rb_close;
        public static final int rb_open = R.id.rb_open;
        public static final int recyclerView_flow = R.id.recyclerView_flow;
        public static final int recycler_history = R.id.recycler_history;
        public static final int refresh = R.id.refresh;
        public static final int tab = R.id.tab;
        public static final int tab_1 = R.id.tab_1;
        public static final int tab_2 = R.id.tab_2;
        public static final int tab_3 = R.id.tab_3;
        public static final int take_photo_view = R.id.take_photo_view;
        public static final int tbl_chattel_type = R.id.tbl_chattel_type;
        public static final int tbl_using_type = R.id.tbl_using_type;
        public static final int titleView = R.id.titleView;
        public static final int tl_tablayout = R.id.tl_tablayout;
        public static final int tll_address = R.id.tll_address;
        public static final int tll_category = R.id.tll_category;
        public static final int tll_cause = R.id.tll_cause;
        public static final int tll_count_get = R.id.tll_count_get;
        public static final int tll_count_idle = R.id.tll_count_idle;
        public static final int tll_count_transfer = R.id.tll_count_transfer;
        public static final int tll_info = R.id.tll_info;
        public static final int tll_model = R.id.tll_model;
        public static final int tll_name = R.id.tll_name;
        public static final int tll_note = R.id.tll_note;
        public static final int tll_number = R.id.tll_number;
        public static final int tll_people_receive = R.id.tll_people_receive;
        public static final int tll_place_idle = R.id.tll_place_idle;
        public static final int tll_place_transfer = R.id.tll_place_transfer;
        public static final int tll_remark = R.id.tll_remark;
        public static final int tll_result = R.id.tll_result;
        public static final int tll_target_address = R.id.tll_target_address;
        public static final int tll_time = R.id.tll_time;
        public static final int tll_to_address = R.id.tll_to_address;
        public static final int tll_unit = R.id.tll_unit;
        public static final int tll_user = R.id.tll_user;
        public static final int tpv_img_upload = R.id.tpv_img_upload;
        public static final int tv_added = R.id.tv_added;
        public static final int tv_added_type = R.id.tv_added_type;
        public static final int tv_address = R.id.tv_address;
        public static final int tv_address_label = R.id.tv_address_label;
        public static final int tv_agree = R.id.tv_agree;
        public static final int tv_applyTypeName = R.id.tv_applyTypeName;
        public static final int tv_approval = R.id.tv_approval;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_category = R.id.tv_category;
        public static final int tv_category_name = R.id.tv_category_name;
        public static final int tv_change = R.id.tv_change;
        public static final int tv_chattelName = R.id.tv_chattelName;
        public static final int tv_chattelRegisterNorm = R.id.tv_chattelRegisterNorm;
        public static final int tv_clean = R.id.tv_clean;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_createTime = R.id.tv_createTime;
        public static final int tv_current_place = R.id.tv_current_place;
        public static final int tv_deal_with_way = R.id.tv_deal_with_way;
        public static final int tv_delete = R.id.tv_delete;
        public static final int tv_dialog_cancel = R.id.tv_dialog_cancel;
        public static final int tv_dialog_ok = R.id.tv_dialog_ok;
        public static final int tv_dialog_title = R.id.tv_dialog_title;
        public static final int tv_disposal_num = R.id.tv_disposal_num;
        public static final int tv_disposal_reason = R.id.tv_disposal_reason;
        public static final int tv_disposal_result = R.id.tv_disposal_result;
        public static final int tv_equipment_amount = R.id.tv_equipment_amount;
        public static final int tv_equipment_name = R.id.tv_equipment_name;
        public static final int tv_equipment_num = R.id.tv_equipment_num;
        public static final int tv_equipment_place = R.id.tv_equipment_place;
        public static final int tv_equipment_size = R.id.tv_equipment_size;
        public static final int tv_equipment_status = R.id.tv_equipment_status;
        public static final int tv_fromAddress = R.id.tv_fromAddress;
        public static final int tv_handleReason = R.id.tv_handleReason;
        public static final int tv_handleResult = R.id.tv_handleResult;
        public static final int tv_idle_amount = R.id.tv_idle_amount;
        public static final int tv_info = R.id.tv_info;
        public static final int tv_inventory = R.id.tv_inventory;
        public static final int tv_item_name = R.id.tv_item_name;
        public static final int tv_item_num = R.id.tv_item_num;
        public static final int tv_models = R.id.tv_models;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_order = R.id.tv_order;
        public static final int tv_original = R.id.tv_original;
        public static final int tv_out_address = R.id.tv_out_address;
        public static final int tv_principal = R.id.tv_principal;
        public static final int tv_program_name = R.id.tv_program_name;
        public static final int tv_receive_person = R.id.tv_receive_person;
        public static final int tv_receive_type = R.id.tv_receive_type;
        public static final int tv_recipients_address = R.id.tv_recipients_address;
        public static final int tv_recipients_num = R.id.tv_recipients_num;
        public static final int tv_recipients_reason = R.id.tv_recipients_reason;
        public static final int tv_recipients_time = R.id.tv_recipients_time;
        public static final int tv_register_address = R.id.tv_register_address;
        public static final int tv_register_number = R.id.tv_register_number;
        public static final int tv_register_time = R.id.tv_register_time;
        public static final int tv_result = R.id.tv_result;
        public static final int tv_return_num = R.id.tv_return_num;
        public static final int tv_return_warehouse = R.id.tv_return_warehouse;
        public static final int tv_search = R.id.tv_search;
        public static final int tv_search_history = R.id.tv_search_history;
        public static final int tv_specification = R.id.tv_specification;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_stateName = R.id.tv_stateName;
        public static final int tv_stock_amount = R.id.tv_stock_amount;
        public static final int tv_store_num = R.id.tv_store_num;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_sure = R.id.tv_sure;
        public static final int tv_take_person = R.id.tv_take_person;
        public static final int tv_take_time = R.id.tv_take_time;
        public static final int tv_text = R.id.tv_text;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_toAddress = R.id.tv_toAddress;
        public static final int tv_user = R.id.tv_user;
        public static final int tv_using_amount = R.id.tv_using_amount;
        public static final int ui_ll_empty = R.id.ui_ll_empty;
        public static final int vp_viewpager = R.id.vp_viewpager;
    }

    public static final class layout {
        public static final int chattel_activity_added_detail = R.layout.chattel_activity_added_detail;
        public static final int chattel_activity_change_list = R.layout.chattel_activity_change_list;
        public static final int chattel_activity_correspondence_detail = R.layout.chattel_activity_correspondence_detail;
        public static final int chattel_activity_create = R.layout.chattel_activity_create;
        public static final int chattel_activity_deal_with_detail = R.layout.chattel_activity_deal_with_detail;
        public static final int chattel_activity_disposal_detail = R.layout.chattel_activity_disposal_detail;
        public static final int chattel_activity_edit_samll_category = R.layout.chattel_activity_edit_samll_category;
        public static final int chattel_activity_in_order = R.layout.chattel_activity_in_order;
        public static final int chattel_activity_input_rule = R.layout.chattel_activity_input_rule;
        public static final int chattel_activity_list = R.layout.chattel_activity_list;
        public static final int chattel_activity_load_submit = R.layout.chattel_activity_load_submit;
        public static final int chattel_activity_main = R.layout.chattel_activity_main;
        public static final int chattel_activity_main_menu = R.layout.chattel_activity_main_menu;
        public static final int chattel_activity_myreceives = R.layout.chattel_activity_myreceives;
        public static final int chattel_activity_out_order = R.layout.chattel_activity_out_order;
        public static final int chattel_activity_put_store = R.layout.chattel_activity_put_store;
        public static final int chattel_activity_register_address = R.layout.chattel_activity_register_address;
        public static final int chattel_activity_remove_order = R.layout.chattel_activity_remove_order;
        public static final int chattel_activity_search = R.layout.chattel_activity_search;
        public static final int chattel_activity_select_stockpil = R.layout.chattel_activity_select_stockpil;
        public static final int chattel_activity_set_category = R.layout.chattel_activity_set_category;
        public static final int chattel_activity_small_category = R.layout.chattel_activity_small_category;
        public static final int chattel_base_item_select = R.layout.chattel_base_item_select;
        public static final int chattel_dialog_add_category = R.layout.chattel_dialog_add_category;
        public static final int chattel_dialog_added_detail_change = R.layout.chattel_dialog_added_detail_change;
        public static final int chattel_dialog_small_category = R.layout.chattel_dialog_small_category;
        public static final int chattel_include_add_category = R.layout.chattel_include_add_category;
        public static final int chattel_item_big_categroy = R.layout.chattel_item_big_categroy;
        public static final int chattel_item_category = R.layout.chattel_item_category;
        public static final int chattel_item_change_list = R.layout.chattel_item_change_list;
        public static final int chattel_item_equipment = R.layout.chattel_item_equipment;
        public static final int chattel_item_equipment_picture = R.layout.chattel_item_equipment_picture;
        public static final int chattel_item_goods = R.layout.chattel_item_goods;
        public static final int chattel_item_goods_stockpile_name = R.layout.chattel_item_goods_stockpile_name;
        public static final int chattel_item_main = R.layout.chattel_item_main;
        public static final int chattel_item_menu = R.layout.chattel_item_menu;
        public static final int chattel_item_put_store = R.layout.chattel_item_put_store;
        public static final int chattel_item_recordslist = R.layout.chattel_item_recordslist;
        public static final int chattel_item_search_history = R.layout.chattel_item_search_history;
        public static final int chattel_item_search_list = R.layout.chattel_item_search_list;
        public static final int chattel_item_small_category = R.layout.chattel_item_small_category;
        public static final int chattel_item_stockpile = R.layout.chattel_item_stockpile;
        public static final int chattel_item_stockpile_goods_number = R.layout.chattel_item_stockpile_goods_number;
        public static final int chattel_layout_approve_detail_dispose = R.layout.chattel_layout_approve_detail_dispose;
        public static final int chattel_layout_approve_detail_receive = R.layout.chattel_layout_approve_detail_receive;
        public static final int chattel_layout_approve_detail_reception = R.layout.chattel_layout_approve_detail_reception;
        public static final int chattel_layout_approve_detail_shift = R.layout.chattel_layout_approve_detail_shift;
        public static final int chattel_layout_base_search_list2 = R.layout.chattel_layout_base_search_list2;
        public static final int chattel_layout_dispose_content = R.layout.chattel_layout_dispose_content;
        public static final int chattel_layout_empty = R.layout.chattel_layout_empty;
        public static final int chattel_layout_give_back_content = R.layout.chattel_layout_give_back_content;
        public static final int chattel_layout_idle_content = R.layout.chattel_layout_idle_content;
        public static final int chattel_layout_shift_content = R.layout.chattel_layout_shift_content;
        public static final int chattel_layout_submit_approve_head = R.layout.chattel_layout_submit_approve_head;
        public static final int chattel_ppw_add = R.layout.chattel_ppw_add;
        public static final int chattel_ppw_equipment_filter = R.layout.chattel_ppw_equipment_filter;
    }

    public static final class mipmap {
        public static final int chattel_ic_holder = R.mipmap.chattel_ic_holder;
    }

    public static final class string {
        public static final int chattel_mygoods = R.string.chattel_mygoods;
        public static final int chattel_records = R.string.chattel_records;
        public static final int chattel_stock = R.string.chattel_stock;
        public static final int chattel_stock_amount = R.string.chattel_stock_amount;
        public static final int chattel_take_detail = R.string.chattel_take_detail;
        public static final int chattel_using_amount = R.string.chattel_using_amount;
        public static final int ui_submit_success = R.string.ui_submit_success;
    }
}
