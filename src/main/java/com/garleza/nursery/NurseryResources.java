package com.garleza.nursery;

/**
 * nursery 模块读取的资源 id
 */
public final class NurseryResources {

    public static final class array {
        public static final int nursery_apply_state = R.array.nursery_apply_state;
        public static final int nursery_btn_apply_state = R.array.nursery_btn_apply_state;
    }

    public static final class color {
        public static final int ui_approval_refuse = R.color.ui_approval_refuse;
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class drawable {
        public static final int nursery_sp_gray_line = R.drawable.nursery_sp_gray_line;
        public static final int ui_ic_added = R.drawable.ui_ic_added;
        public static final int ui_sp_blue_rect = R.drawable.ui_sp_blue_rect;
    }

    public static final class id {
        public static final int et_goods_num = R.id.et_goods_num;
        public static final int fl_add = R.id.fl_add;
        public static final int fl_content = R.id.fl_content;
        public static final int iv_added = R.id.iv_added;
        public static final int iv_car = R.id.iv_car;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_edit = R.id.iv_edit;
        public static final int iv_header = R.id.iv_header;
        public static final int iv_minus = R.id.iv_minus;
        public static final int line = R.id.line;
        public static final int recycler = R.id.recycler;
        public static final int rl_details = R.id.rl_details;
        public static final int rv_category = R.id.rv_category;
        public static final int rv_choose = R.id.rv_choose;
        public static final int takephotoview = R.id.takephotoview;
        public static final int titleView = R.id.titleView;
        public static final int tll_diameter = R.id.tll_diameter;
        public static final int tll_high = R.id.tll_high;
        public static final int tll_level = R.id.tll_level;
        public static final int tll_name = R.id.tll_name;
        public static final int tll_number = R.id.tll_number;
        public static final int tll_plant_mode = R.id.tll_plant_mode;
        public static final int tll_type = R.id.tll_type;
        public static final int tll_unit = R.id.tll_unit;
        public static final int tll_width = R.id.tll_width;
        public static final int tv_add = R.id.tv_add;
        public static final int tv_added = R.id.tv_added;
        public static final int tv_category_name = R.id.tv_category_name;
        public static final int tv_crown = R.id.tv_crown;
        public static final int tv_dialog_cancel = R.id.tv_dialog_cancel;
        public static final int tv_dialog_ok = R.id.tv_dialog_ok;
        public static final int tv_dialog_title = R.id.tv_dialog_title;
        public static final int tv_diameter = R.id.tv_diameter;
        public static final int tv_height = R.id.tv_height;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_people = R.id.tv_people;
        public static final int tv_plan_mode = R.id.tv_plan_mode;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_tip_1 = R.id.tv_tip_1;
        public static final int tv_tip_2 = R.id.tv_tip_2;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_type = R.id.tv_type;
        public static final int tv_unread_msg_number = R.id.tv_unread_msg_number;
        public static final int vs_bottom = R.id.vs_bottom;
        public static final int vs_empty = R.id.vs_empty;
    }

    public static final class layout {
        public static final int nursery_activity_add_standard = R.layout.nursery_activity_add_standard;
        public static final int nursery_activity_add_type = R.layout.nursery_activity_add_type;
        public static final int nursery_activity_manager = R.layout.nursery_activity_manager;
        public static final int nursery_activity_stock = R.layout.nursery_activity_stock;
        public static final int nursery_dialog_bottom = R.layout.nursery_dialog_bottom;
        public static final int nursery_dialog_edit_number = R.layout.nursery_dialog_edit_number;
        public static final int nursery_include_input_num = R.layout.nursery_include_input_num;
        public static final int nursery_item_main = R.layout.nursery_item_main;
        public static final int nursery_item_manage = R.layout.nursery_item_manage;
        public static final int nursery_item_manage_stock = R.layout.nursery_item_manage_stock;
        public static final int nursery_item_manage_type = R.layout.nursery_item_manage_type;
        public static final int nursery_item_manager_category = R.layout.nursery_item_manager_category;
        public static final int nursery_item_my_record = R.layout.nursery_item_my_record;
        public static final int nursery_item_normal_list = R.layout.nursery_item_normal_list;
        public static final int nursery_item_stock = R.layout.nursery_item_stock;
    }

    public static final class style {
        public static final int nursery_dialog_style = R.style.nursery_dialog_style;
    }
}
