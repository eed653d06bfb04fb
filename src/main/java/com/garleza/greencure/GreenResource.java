package com.garleza.greencure;

public final class GreenResource {

    public static final class array {
        public static final int green_log_type = R.array.green_log_type;
    }

    public static final class color {
        public static final int color_zenggou = R.color.color_zenggou;
        public static final int rules_type_employee = R.color.rules_type_employee;
        public static final int ui_approval_refuse = R.color.ui_approval_refuse;
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_color_finish = R.color.ui_color_finish;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
        public static final int white = R.color.white;
    }

    public static final class dimen {
        public static final int def_padding = R.dimen.def_padding;
        public static final int ui_def_line_size = R.dimen.ui_def_line_size;
    }

    public static final class drawable {
        public static final int green_bg_rainday = R.drawable.green_bg_rainday;
        public static final int green_bg_snowyday = R.drawable.green_bg_snowyday;
        public static final int green_bg_sunshine = R.drawable.green_bg_sunshine;
        public static final int green_ic_cloudy = R.drawable.green_ic_cloudy;
        public static final int green_ic_fine = R.drawable.green_ic_fine;
        public static final int green_ic_floatingdust = R.drawable.green_ic_floatingdust;
        public static final int green_ic_fog = R.drawable.green_ic_fog;
        public static final int green_ic_haze = R.drawable.green_ic_haze;
        public static final int green_ic_overcastsky = R.drawable.green_ic_overcastsky;
        public static final int green_ic_rain = R.drawable.green_ic_rain;
        public static final int green_ic_sleet = R.drawable.green_ic_sleet;
        public static final int green_ic_snow = R.drawable.green_ic_snow;
        public static final int green_ic_thundershower = R.drawable.green_ic_thundershower;
        public static final int green_ic_wind = R.drawable.green_ic_wind;
    }

    public static final class id {
        public static final int atttch_view = R.id.atttch_view;
        public static final int atttch_view1 = R.id.atttch_view1;
        public static final int edt_construction = R.id.edt_construction;
        public static final int edt_event = R.id.edt_event;
        public static final int edt_event2 = R.id.edt_event2;
        public static final int edt_green = R.id.edt_green;
        public static final int edt_green1 = R.id.edt_green1;
        public static final int fl_content = R.id.fl_content;
        public static final int iv_added = R.id.iv_added;
        public static final int iv_date = R.id.iv_date;
        public static final int iv_weather = R.id.iv_weather;
        public static final int ll_approver = R.id.ll_approver;
        public static final int ll_content = R.id.ll_content;
        public static final int ll_head_info = R.id.ll_head_info;
        public static final int ll_record = R.id.ll_record;
        public static final int ll_weather_bg = R.id.ll_weather_bg;
        public static final int recycler = R.id.recycler;
        public static final int take_photo_construction = R.id.take_photo_construction;
        public static final int take_photo_event = R.id.take_photo_event;
        public static final int take_photo_event2 = R.id.take_photo_event2;
        public static final int titleView = R.id.titleView;
        public static final int tv_after_culture = R.id.tv_after_culture;
        public static final int tv_aprrove = R.id.tv_aprrove;
        public static final int tv_city_name = R.id.tv_city_name;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_cure_log = R.id.tv_cure_log;
        public static final int tv_cure_state = R.id.tv_cure_state;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_file_label = R.id.tv_file_label;
        public static final int tv_forecast_weather = R.id.tv_forecast_weather;
        public static final int tv_gallery = R.id.tv_gallery;
        public static final int tv_info = R.id.tv_info;
        public static final int tv_insect_prevention = R.id.tv_insect_prevention;
        public static final int tv_record = R.id.tv_record;
        public static final int tv_state_approved = R.id.tv_state_approved;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_subtitle = R.id.tv_subtitle;
        public static final int tv_temperature = R.id.tv_temperature;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_user_detail_time = R.id.tv_user_detail_time;
        public static final int tv_weather = R.id.tv_weather;
        public static final int tv_wind_power = R.id.tv_wind_power;
    }

    public static final class layout {
        public static final int green_activity_log = R.layout.green_activity_log;
        public static final int green_activity_log_add = R.layout.green_activity_log_add;
        public static final int green_activity_log_detail = R.layout.green_activity_log_detail;
        public static final int green_activity_subsequent_commit = R.layout.green_activity_subsequent_commit;
        public static final int green_follow_up_type_item = R.layout.green_follow_up_type_item;
        public static final int green_item_log_after_culter_details_item = R.layout.green_item_log_after_culter_details_item;
        public static final int green_item_log_detail = R.layout.green_item_log_detail;
        public static final int green_item_log_list = R.layout.green_item_log_list;
        public static final int green_item_record_list = R.layout.green_item_record_list;
        public static final int green_record_list = R.layout.green_record_list;
        public static final int green_title_right_view = R.layout.green_title_right_view;
    }

    public static final class string {
        public static final int ui_attach = R.string.ui_attach;
        public static final int ui_submit_success = R.string.ui_submit_success;
        public static final int workflow_please_select_approve = R.string.workflow_please_select_approve;
    }

}
