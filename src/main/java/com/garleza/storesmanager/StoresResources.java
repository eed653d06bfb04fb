package com.garleza.storesmanager;

public final class StoresResources {

    public static final class Drawables {
        public static final int stores_menu_1 = R.drawable.stores_menu_1;
        public static final int stores_menu_2 = R.drawable.stores_menu_2;
        public static final int stores_menu_3 = R.drawable.stores_menu_3;
        public static final int stores_menu_4 = R.drawable.stores_menu_4;
        public static final int stores_menu_5 = R.drawable.stores_menu_5;
        public static final int stores_menu_6 = R.drawable.stores_menu_6;
    }

    public static final class Lines {
        public static final int stores_division_line = R.drawable.stores_division_line;
    }

    public static final class StoresColors {
        public static final int stores_flow_state_1 = R.color.stores_flow_state_1;
        public static final int stores_flow_state_2 = R.color.stores_flow_state_2;
        public static final int stores_flow_state_3 = R.color.stores_flow_state_3;
        public static final int stores_flow_state_4 = R.color.stores_flow_state_4;
        public static final int stores_flow_state_input_1 = R.color.stores_flow_state_input_1;
        public static final int stores_flow_state_input_2 = R.color.stores_flow_state_input_2;
        public static final int stores_flow_state_input_3 = R.color.stores_flow_state_input_3;
        public static final int stores_flow_state_input_4 = R.color.stores_flow_state_input_4;
    }

    public static final class StoresDrawables {
        public static final int stores_goods_empty = R.drawable.stores_goods_empty;
        public static final int stores_ic_in_2 = R.drawable.stores_ic_in_2;
        public static final int stores_ic_out_2 = R.drawable.stores_ic_out_2;
        public static final int stores_ic_remove = R.drawable.stores_ic_remove;
        public static final int stores_project_default = R.drawable.stores_project_default;
        public static final int stores_warehouse_default = R.drawable.stores_warehouse_default;
    }

    public static final class StoresLayouts {
        public static final int stores_activity_create = R.layout.stores_activity_create;
        public static final int stores_activity_detail = R.layout.stores_activity_detail;
        public static final int stores_activity_flow = R.layout.stores_activity_flow;
        public static final int stores_activity_goods_list = R.layout.stores_activity_goods_list;
        public static final int stores_activity_main_menu = R.layout.stores_activity_main_menu;
        public static final int stores_activity_select_stockpil = R.layout.stores_activity_select_stockpil;
        public static final int stores_item_flow = R.layout.stores_item_flow;
        public static final int stores_item_goods = R.layout.stores_item_goods;
        public static final int stores_item_menu = R.layout.stores_item_menu;
        public static final int stores_item_stockpile = R.layout.stores_item_stockpile;
        public static final int stores_layout_approve_detail_dispose = R.layout.stores_layout_approve_detail_dispose;
        public static final int stores_layout_approve_detail_receive = R.layout.stores_layout_approve_detail_receive;
        public static final int stores_layout_approve_detail_reception = R.layout.stores_layout_approve_detail_reception;
        public static final int stores_layout_approve_detail_shift = R.layout.stores_layout_approve_detail_shift;
        public static final int stores_layout_base_search_list2 = R.layout.stores_layout_base_search_list2;
        public static final int stores_layout_empty = R.layout.stores_layout_empty;
        public static final int stores_layout_flow_detail_head = R.layout.stores_layout_flow_detail_head;
        public static final int stores_layout_goods_details_ = R.layout.stores_layout_goods_details_;
    }

    public static final class StoresViewIds {
        public static final int btn_ok = R.id.btn_ok;
        public static final int gv_photo = R.id.gv_photo;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_icon = R.id.iv_icon;
        public static final int recyclerView = R.id.recyclerView;
        public static final int refresh = R.id.refresh;
        public static final int tab = R.id.tab;
        public static final int take_photo = R.id.take_photo;
        public static final int titleView = R.id.titleView;
        public static final int tll_address = R.id.tll_address;
        public static final int tll_amount = R.id.tll_amount;
        public static final int tll_create_time = R.id.tll_create_time;
        public static final int tll_info = R.id.tll_info;
        public static final int tll_input_num = R.id.tll_input_num;
        public static final int tll_model = R.id.tll_model;
        public static final int tll_name = R.id.tll_name;
        public static final int tll_note = R.id.tll_note;
        public static final int tll_num = R.id.tll_num;
        public static final int tll_number = R.id.tll_number;
        public static final int tll_photo_name = R.id.tll_photo_name;
        public static final int tll_remark = R.id.tll_remark;
        public static final int tll_remark2 = R.id.tll_remark2;
        public static final int tll_result = R.id.tll_result;
        public static final int tll_specification = R.id.tll_specification;
        public static final int tll_target_address = R.id.tll_target_address;
        public static final int tll_time = R.id.tll_time;
        public static final int tll_type = R.id.tll_type;
        public static final int tll_unit = R.id.tll_unit;
        public static final int tll_user = R.id.tll_user;
        public static final int tll_user2 = R.id.tll_user2;
        public static final int tll_users = R.id.tll_users;
        public static final int tv_all_type = R.id.tv_all_type;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_info = R.id.tv_info;
        public static final int tv_inventory = R.id.tv_inventory;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_principal = R.id.tv_principal;
        public static final int tv_specification = R.id.tv_specification;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_text = R.id.tv_text;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_type = R.id.tv_type;
    }
}
