package com.garleza.datum;

/**
 * datum 模块读取的资源 id
 */
public final class DatumR {

    public static final class drawable {
        public static final int datum_ic_by_preorder = R.drawable.datum_ic_by_preorder;
        public static final int datum_ic_by_recipients = R.drawable.datum_ic_by_recipients;
        public static final int datum_ic_can_recipients = R.drawable.datum_ic_can_recipients;
        public static final int datum_ic_emptyfile = R.drawable.datum_ic_emptyfile;
        public static final int datum_ic_file = R.drawable.datum_ic_file;
        public static final int datum_ic_folder = R.drawable.datum_ic_folder;
        public static final int datum_ic_profile = R.drawable.datum_ic_profile;
        public static final int datum_ic_return_able = R.drawable.datum_ic_return_able;
        public static final int ui_ic_gray_right_arrow = R.mipmap.ui_ic_gray_right_arrow;
    }

    public static final class id {
        public static final int cb_choose = R.id.cb_choose;
        public static final int iv_arrow = R.id.iv_arrow;
        public static final int iv_file_icon = R.id.iv_file_icon;
        public static final int iv_folder = R.id.iv_folder;
        public static final int iv_icon = R.id.iv_icon;
        public static final int tv_data_bank_name = R.id.tv_data_bank_name;
        public static final int tv_datum_amount = R.id.tv_datum_amount;
        public static final int tv_file_info = R.id.tv_file_info;
        public static final int tv_file_name = R.id.tv_file_name;
        public static final int tv_header = R.id.tv_header;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_project_name = R.id.tv_project_name;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_temp = R.id.tv_temp;
        public static final int tv_temp_name = R.id.tv_temp_name;
        public static final int tv_time_user = R.id.tv_time_user;
        public static final int tv_upload_info = R.id.tv_upload_info;
    }

    public static final class layout {
        public static final int datum_item_base = R.layout.datum_item_base;
        public static final int datum_item_car_receive = R.layout.datum_item_car_receive;
        public static final int datum_item_data_bank_list = R.layout.datum_item_data_bank_list;
        public static final int datum_item_file_list_header = R.layout.datum_item_file_list_header;
        public static final int datum_item_folder_file = R.layout.datum_item_folder_file;
        public static final int datum_item_temp_folder = R.layout.datum_item_temp_folder;
        public static final int datum_item_temp_preview = R.layout.datum_item_temp_preview;
        public static final int datum_item_template = R.layout.datum_item_template;
    }
}
