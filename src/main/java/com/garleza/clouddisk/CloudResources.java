package com.garleza.clouddisk;

public final class CloudResources {

    public static final class array {
        public static final int cloud_tab_name = R.array.cloud_tab_name;
    }

    public static final class color {
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class drawable {
        public static final int cloud_ic_selected = R.drawable.cloud_ic_selected;
        public static final int cloud_ic_unselected = R.drawable.cloud_ic_unselected;
        public static final int ui_sp_vertical_gray_line = R.drawable.ui_sp_vertical_gray_line;
    }

    public static final class id {
        public static final int iv_choose = R.id.iv_choose;
        public static final int iv_file_type = R.id.iv_file_type;
        public static final int iv_more = R.id.iv_more;
        public static final int tab = R.id.tab;
        public static final int titleView = R.id.titleView;
        public static final int tv_file_name = R.id.tv_file_name;
        public static final int tv_size_time = R.id.tv_size_time;
    }

    public static final class layout {
        public static final int cloud_fragment_mine = R.layout.cloud_fragment_mine;
        public static final int cloud_item_file = R.layout.cloud_item_file;
    }

    public static final class string {
        public static final int ui_cancel = R.string.ui_cancel;
        public static final int ui_sure = R.string.ui_sure;
        public static final int ui_upload_success = R.string.ui_upload_success;
    }
}
