package com.garleza.chcekwork;

public final class CheckworkResources {

    public static final class drawable {
        public static final int workflow_approval_ing = R.drawable.workflow_approval_ing;
        public static final int workflow_approval_pass = R.drawable.workflow_approval_pass;
        public static final int workflow_approval_refuse = R.drawable.workflow_approval_refuse;
        public static final int workflow_approval_wait = R.drawable.workflow_approval_wait;
    }

    public static final class id {
        public static final int et_start_address = R.id.et_start_address;
        public static final int et_end_address = R.id.et_end_address;
        public static final int tv_start_address = R.id.tv_start_address;
        public static final int ll_content = R.id.ll_content;
        public static final int tv_clock_date = R.id.tv_clock_date;
        public static final int tv_statics = R.id.tv_statics;
        public static final int iv_clock_type = R.id.iv_clock_type;
        public static final int tv_clock_type = R.id.tv_clock_type;
        public static final int tv_normal_time = R.id.tv_normal_time;
        public static final int tv_clock_time = R.id.tv_clock_time;
        public static final int tv_clock_location = R.id.tv_clock_location;
        public static final int tv_clock = R.id.tv_clock;
        public static final int tv_late = R.id.tv_late;
        public static final int tv_not_clock = R.id.tv_not_clock;
        public static final int tv_leave_early = R.id.tv_leave_early;
        public static final int tv_attendance_date = R.id.tv_attendance_date;
        public static final int avatar_leavetongji = R.id.avatar_leavetongji;
        public static final int department_leavetongji = R.id.department_leavetongji;
        public static final int et_address = R.id.et_address;
        public static final int et_reason = R.id.et_reason;
        public static final int item_img_leavetype = R.id.item_img_leavetype;
        public static final int item_text_leavetype = R.id.item_text_leavetype;
        public static final int iv_approve_state = R.id.iv_approve_state;
        public static final int iv_type = R.id.iv_type;
        public static final int leaveType = R.id.leaveType;
        public static final int sv_go_out_end_time = R.id.sv_go_out_end_time;
        public static final int sv_go_out_start_time = R.id.sv_go_out_start_time;
        public static final int take_photo_view = R.id.take_photo_view;
        public static final int time_destroyholiday = R.id.time_destroyholiday;
        public static final int time_requestholiday = R.id.time_requestholiday;
        public static final int titleView = R.id.titleView;
        public static final int tv_addwork_dayhour = R.id.tv_addwork_dayhour;
        public static final int tv_addwork_reason = R.id.tv_addwork_reason;
        public static final int tv_create_time = R.id.tv_create_time;
        public static final int tv_dayhour = R.id.tv_dayhour;
        public static final int tv_detailtime = R.id.tv_detailtime;
        public static final int tv_end_time = R.id.tv_end_time;
        public static final int tv_goout_address = R.id.tv_goout_address;
        public static final int tv_goout_date = R.id.tv_goout_date;
        public static final int tv_goout_num = R.id.tv_goout_num;
        public static final int tv_goout_reason = R.id.tv_goout_reason;
        public static final int tv_goout_status = R.id.tv_goout_status;
        public static final int tv_goout_time = R.id.tv_goout_time;
        public static final int tv_hour = R.id.tv_hour;
        public static final int tv_isshenpi = R.id.tv_isshenpi;
        public static final int tv_leave_reason = R.id.tv_leave_reason;
        public static final int tv_leave_type = R.id.tv_leave_type;
        public static final int tv_leavetype = R.id.tv_leavetype;
        public static final int tv_month_day = R.id.tv_month_day;
        public static final int tv_start_time = R.id.tv_start_time;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_time = R.id.tv_time;
        public static final int username_leavetongji = R.id.username_leavetongji;
    }

    public static final class layout {
        public static final int checkwork_activity_travel_submit = R.layout.checkwork_activity_travel_submit;
        public static final int checkwork_layout_travel_detail_header = R.layout.checkwork_layout_travel_detail_header;
        public static final int checkwork_fragment_clock = R.layout.checkwork_fragment_clock;
        public static final int checkwork_layout_clock_title = R.layout.checkwork_layout_clock_title;
        public static final int checkwork_item_clock = R.layout.checkwork_item_clock;
        public static final int checkwork_fragment_statistics = R.layout.checkwork_fragment_statistics;
        public static final int checkwork_activity_addwork = R.layout.checkwork_activity_addwork;
        public static final int checkwork_activity_go_out = R.layout.checkwork_activity_go_out;
        public static final int checkwork_activity_go_out_statistics = R.layout.checkwork_activity_go_out_statistics;
        public static final int checkwork_activity_leave = R.layout.checkwork_activity_leave;
        public static final int checkwork_activity_myaddwordstatistics = R.layout.checkwork_activity_myaddwordstatistics;
        public static final int checkwork_item_addwork = R.layout.checkwork_item_addwork;
        public static final int checkwork_item_goout_statistics = R.layout.checkwork_item_goout_statistics;
        public static final int checkwork_layout_addwork_header = R.layout.checkwork_layout_addwork_header;
        public static final int checkwork_layout_go_out_detail_header = R.layout.checkwork_layout_go_out_detail_header;
        public static final int checkwork_layout_leave_detail_header = R.layout.checkwork_layout_leave_detail_header;
    }

    public static final class string {
        public static final int checkwork_travel_detail_title = R.string.checkwork_travel_detail_title;
        public static final int map_location_error = R.string.map_location_error;
        public static final int checkwork_addwork_detail_title = R.string.checkwork_addwork_detail_title;
        public static final int checkwork_endLargeStart = R.string.checkwork_endLargeStart;
        public static final int checkwork_go_out_detail_title = R.string.checkwork_go_out_detail_title;
        public static final int checkwork_leave_detail = R.string.checkwork_leave_detail;
        public static final int ui_submit_success = R.string.ui_submit_success;
    }

    public static final class mipmap {
        public static final int checkwork_ic_work = R.mipmap.checkwork_ic_work;
        public static final int checkwork_ic_off_work = R.mipmap.checkwork_ic_off_work;
        public static final int checkwork_ic_range = R.mipmap.checkwork_ic_range;
        public static final int checkwork_ic_no_range = R.mipmap.checkwork_ic_no_range;
    }

    public static final class color {
        public static final int checkwork_clock_bg = R.color.checkwork_clock_bg;
        public static final int ui_color_transparent = R.color.ui_color_transparent;
    }

    public static final class array {
        public static final int checkwork_clock_state = R.array.checkwork_clock_state;
        public static final int ui_week = R.array.ui_week;
    }
}
