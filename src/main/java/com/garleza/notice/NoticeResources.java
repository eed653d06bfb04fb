package com.garleza.notice;

import com.garleza.base.R;

public final class NoticeResources {

    public static final class color {
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
        public static final int ui_white = R.color.ui_white;
    }

    public static final class drawable {
        public static final int notice_ic_del = R.drawable.notice_ic_del;
    }

    public static final class id {
        public static final int et_notice_content = R.id.et_notice_content;
        public static final int et_notice_theme = R.id.et_notice_theme;
        public static final int fl_content = R.id.fl_content;
        public static final int iv_notice = R.id.iv_notice;
        public static final int query = R.id.query;
        public static final int take_photo_view = R.id.take_photo_view;
        public static final int titleView = R.id.titleView;
        public static final int tv_notice_content = R.id.tv_notice_content;
        public static final int tv_notice_list_content = R.id.tv_notice_list_content;
        public static final int tv_notice_list_namedate = R.id.tv_notice_list_namedate;
        public static final int tv_notice_list_title = R.id.tv_notice_list_title;
        public static final int tv_notice_name_date = R.id.tv_notice_name_date;
        public static final int tv_notice_title = R.id.tv_notice_title;
        public static final int tv_publish = R.id.tv_publish;
    }

    public static final class layout {
        public static final int notice_activity_notice_detail = R.layout.notice_activity_notice_detail;
        public static final int notice_activity_publish = R.layout.notice_activity_publish;
        public static final int notice_fragment_notice = R.layout.notice_fragment_notice;
        public static final int notice_item_communication_notice = R.layout.notice_item_communication_notice;
        public static final int notice_item_detail_footer = R.layout.notice_item_detail_footer;
        public static final int notice_item_detail_img = R.layout.notice_item_detail_img;
    }

    public static final class string {
        public static final int notice_Sure_delete_notice = R.string.notice_Sure_delete_notice;
        public static final int notice_publish_success = R.string.notice_publish_success;
        public static final int notice_read = R.string.notice_read;
    }
}
