package com.garleza.home;

public final class ResourceIds {

    public static final class color {
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
    }

    public static final class drawable {
        public static final int ic_children_placeholder = R.drawable.ic_children_placeholder;
        public static final int ui_ic_arrow_down = R.drawable.ui_ic_arrow_down;
        public static final int ui_ic_arrow_up = R.drawable.ui_ic_arrow_up;
        public static final int ui_ic_blue_checked = R.drawable.ui_ic_blue_checked;
    }

    public static final class id {
        public static final int item_img = R.id.item_img;
        public static final int item_title = R.id.item_title;
        public static final int iv_header = R.id.iv_header;
        public static final int iv_menu_group = R.id.iv_menu_group;
        public static final int iv_top = R.id.iv_top;
        public static final int ll_title = R.id.ll_title;
        public static final int ll_user = R.id.ll_user;
        public static final int recycler = R.id.recycler;
        public static final int refresh = R.id.refresh;
        public static final int rl_company = R.id.rl_company;
        public static final int rv_menu = R.id.rv_menu;
        public static final int rv_ppw = R.id.rv_ppw;
        public static final int titleView = R.id.titleView;
        public static final int tv_company = R.id.tv_company;
        public static final int tv_company_name = R.id.tv_company_name;
        public static final int tv_department = R.id.tv_department;
        public static final int tv_expand = R.id.tv_expand;
        public static final int tv_feedback = R.id.tv_feedback;
        public static final int tv_identity = R.id.tv_identity;
        public static final int tv_login_web = R.id.tv_login_web;
        public static final int tv_menu_group_title = R.id.tv_menu_group_title;
        public static final int tv_menu_title = R.id.tv_menu_title;
        public static final int tv_setting = R.id.tv_setting;
        public static final int tv_share = R.id.tv_share;
        public static final int tv_statistics = R.id.tv_statistics;
        public static final int tv_text = R.id.tv_text;
        public static final int tv_unread_msg_number1 = R.id.tv_unread_msg_number1;
        public static final int tv_user_help = R.id.tv_user_help;
        public static final int tv_user_name = R.id.tv_user_name;
        public static final int vs_bottom = R.id.vs_bottom;
    }

    public static final class layout {
        public static final int app_activity_menu_operation = R.layout.app_activity_menu_operation;
        public static final int app_fragment_control_menu_list = R.layout.app_fragment_control_menu_list;
        public static final int app_fragment_mine = R.layout.app_fragment_mine;
        public static final int app_fragment_office_menu_list = R.layout.app_fragment_office_menu_list;
        public static final int app_item_grid_menu = R.layout.app_item_grid_menu;
        public static final int app_item_grid_menu_2 = R.layout.app_item_grid_menu_2;
        public static final int app_item_list_menu = R.layout.app_item_list_menu;
        public static final int app_item_menu = R.layout.app_item_menu;
        public static final int ui_base_normal_list = R.layout.ui_base_normal_list;
        public static final int ui_ppw_top = R.layout.ui_ppw_top;
    }

    public static final class mipmap {
        public static final int bg_default_image = R.mipmap.bg_default_image;
    }
}
