package com.garleza.message;

public final class MessageResource {

    public static final class color {
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class drawable {
        public static final int message_ic_chat_setting_add = R.drawable.message_ic_chat_setting_add;
        public static final int message_ic_chat_setting_remove = R.drawable.message_ic_chat_setting_remove;
        public static final int message_ic_map_location = R.drawable.message_ic_map_location;
        public static final int message_notice_unread = R.drawable.message_notice_unread;
    }

    public static final class id {
        public static final int choose_ok_btn = R.id.choose_ok_btn;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_image = R.id.iv_image;
        public static final int iv_qrcode = R.id.iv_qrcode;
        public static final int list_item = R.id.list_item;
        public static final int location_button = R.id.location_button;
        public static final int map = R.id.map;
        public static final int search_button = R.id.search_button;
        public static final int tv_cloud_secretary_date = R.id.tv_cloud_secretary_date;
        public static final int tv_cloud_secretary_name = R.id.tv_cloud_secretary_name;
        public static final int tv_cloud_secretary_state = R.id.tv_cloud_secretary_state;
        public static final int tv_cloud_secretary_time = R.id.tv_cloud_secretary_time;
        public static final int tv_cloud_secretary_title = R.id.tv_cloud_secretary_title;
        public static final int tv_cloud_secretary_type = R.id.tv_cloud_secretary_type;
        public static final int tv_company_name = R.id.tv_company_name;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_dx = R.id.tv_dx;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_notice_list_read_tip = R.id.tv_notice_list_read_tip;
        public static final int tv_num = R.id.tv_num;
        public static final int tv_qq = R.id.tv_qq;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_sub_title = R.id.tv_sub_title;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_wx = R.id.tv_wx;
        public static final int zxingview = R.id.zxingview;
    }

    public static final class layout {
        public static final int message_activity_invite_colleagues = R.layout.message_activity_invite_colleagues;
        public static final int message_activity_map_location = R.layout.message_activity_map_location;
        public static final int message_activity_map_location_info = R.layout.message_activity_map_location_info;
        public static final int message_activity_scan = R.layout.message_activity_scan;
        public static final int message_item_chat_setting = R.layout.message_item_chat_setting;
        public static final int message_item_cloud_secretary2 = R.layout.message_item_cloud_secretary2;
        public static final int message_item_cloud_secretary3 = R.layout.message_item_cloud_secretary3;
        public static final int message_item_company = R.layout.message_item_company;
        public static final int message_item_map_location = R.layout.message_item_map_location;
        public static final int message_item_map_location_search = R.layout.message_item_map_location_search;
    }

    public static final class mipmap {
        public static final int message_ic_ql = R.mipmap.message_ic_ql;
        public static final int message_ic_weidu = R.mipmap.message_ic_weidu;
        public static final int message_ic_yidu = R.mipmap.message_ic_yidu;
    }

    public static final class string {
        public static final int message_invite_cancel = R.string.message_invite_cancel;
        public static final int message_invite_error = R.string.message_invite_error;
        public static final int message_share_desc = R.string.message_share_desc;
    }
}
