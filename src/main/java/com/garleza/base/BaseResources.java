package com.garleza.base;

public final class BaseResources {

    public static final class IdRes2 {
        public static final int error_text = R.id.error_text;
        public static final int loadView = R.id.loadView;
        public static final int multiStateView = R.id.multiStateView;
        public static final int query = R.id.query;
        public static final int recycler = R.id.recycler;
        public static final int refresh = R.id.refresh;
        public static final int titleView = R.id.titleView;
        public static final int title_iv = R.id.title_iv;
        public static final int title_text = R.id.title_text;
    }

    public static final class anim {
        public static final int ui_slide_left_in = R.anim.ui_slide_left_in;
        public static final int ui_slide_left_out = R.anim.ui_slide_left_out;
        public static final int ui_slide_right_in = R.anim.ui_slide_right_in;
        public static final int ui_slide_right_out = R.anim.ui_slide_right_out;
    }

    public static final class color {
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_color_transparent = R.color.ui_color_transparent;
        public static final int ui_detail_left_color = R.color.ui_detail_left_color;
        public static final int ui_detail_right_color = R.color.ui_detail_right_color;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class dimen {
        public static final int ui_table_left_text_width = R.dimen.ui_table_left_text_width;
        public static final int ui_title_height = R.dimen.ui_title_height;
    }

    public static final class drawable {
        public static final int ui_sl_cost_type_tick = R.drawable.ui_sl_cost_type_tick;
        public static final int ui_sp_vertical_gray_line = R.drawable.ui_sp_vertical_gray_line;
    }

    public static final class layout {
        public static final int layout_load_list = R.layout.layout_load_list;
        public static final int layout_loadmore_recyclerview = R.layout.layout_loadmore_recyclerview;
        public static final int ui_base_load_list = R.layout.ui_base_load_list;
        public static final int ui_base_normal_list = R.layout.ui_base_normal_list;
        public static final int ui_empty_view = R.layout.ui_empty_view;
        public static final int ui_layout_base_search_list = R.layout.ui_layout_base_search_list;
    }

    public static final class strings {
        public static final int data_load_error = R.string.data_load_error;
        public static final int http_error = R.string.Http_error;
        public static final int loading = R.string.loading;
        public static final int ui_cancel = R.string.ui_cancel;
        public static final int ui_i_see = R.string.ui_i_see;
        public static final int ui_please_check_your_network_connected = R.string.ui_please_check_your_network_connected;
        public static final int ui_sure = R.string.ui_sure;
        public static final int ui_upload_img_error = R.string.ui_upload_img_error;
    }

    public static final class style {
        public static final int dialog_style = R.style.dialog_style;
    }
}
