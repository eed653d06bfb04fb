package com.garleza.jobplacement;

public final class ResourceIds {

    public static final class ColorRes {
        public static final int ui_btn_color = R.color.ui_btn_color;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class DrawableRes2 {
        public static final int default_recavatar = R.mipmap.default_recavatar;
    }

    public static final class IdRes {
        public static final int calendarView = R.id.calendarView;
        public static final int recyclerView = R.id.recyclerView;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_time = R.id.tv_time;
    }

    public static final class IdRes2 {
        public static final int avatar_leavetongji = R.id.avatar_leavetongji;
        public static final int cancel = R.id.cancel;
        public static final int content_view = R.id.content_view;
        public static final int department_leavetongji = R.id.department_leavetongji;
        public static final int et_content = R.id.et_content;
        public static final int et_todayPlanContent = R.id.et_todayPlanContent;
        public static final int iv_approve_state = R.id.iv_approve_state;
        public static final int recyclerView = R.id.recyclerView;
        public static final int root_view = R.id.root_view;
        public static final int sure = R.id.sure;
        public static final int sv_month_report_time = R.id.sv_month_report_time;
        public static final int sv_next_month_time = R.id.sv_next_month_time;
        public static final int sv_time = R.id.sv_time;
        public static final int sv_tip_time = R.id.sv_tip_time;
        public static final int take_photo_view = R.id.take_photo_view;
        public static final int textView3 = R.id.textView3;
        public static final int titleView = R.id.titleView;
        public static final int tll_current_month_summary = R.id.tll_current_month_summary;
        public static final int tll_current_week_summary = R.id.tll_current_week_summary;
        public static final int tll_need_help_work = R.id.tll_need_help_work;
        public static final int tll_next_month_plan = R.id.tll_next_month_plan;
        public static final int tll_next_week_plan = R.id.tll_next_week_plan;
        public static final int tll_unfinish_work = R.id.tll_unfinish_work;
        public static final int tv_commit_time = R.id.tv_commit_time;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_day_sum_name = R.id.tv_day_sum_name;
        public static final int tv_day_sum_val = R.id.tv_day_sum_val;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_needHelp = R.id.tv_needHelp;
        public static final int tv_notFinishWork = R.id.tv_notFinishWork;
        public static final int tv_plan_month = R.id.tv_plan_month;
        public static final int tv_plan_title = R.id.tv_plan_title;
        public static final int tv_plan_type = R.id.tv_plan_type;
        public static final int tv_plan_week = R.id.tv_plan_week;
        public static final int tv_plantomorry = R.id.tv_plantomorry;
        public static final int tv_status = R.id.tv_status;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_summary_title = R.id.tv_summary_title;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_tips_list = R.id.tv_tips_list;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_todaySummary = R.id.tv_todaySummary;
        public static final int tv_up_month = R.id.tv_up_month;
        public static final int tv_up_week = R.id.tv_up_week;
        public static final int username_leavetongji = R.id.username_leavetongji;
        public static final int wv_next_week_time = R.id.wv_next_week_time;
        public static final int wv_week_report_time = R.id.wv_week_report_time;
    }

    public static final class LayoutRes2 {
        public static final int job_activity_daysummary = R.layout.job_activity_daysummary;
        public static final int job_activity_my_work_plan_tip_list = R.layout.job_activity_my_work_plan_tip_list;
        public static final int job_activity_plan_detail = R.layout.job_activity_plan_detail;
        public static final int job_activity_plan_month = R.layout.job_activity_plan_month;
        public static final int job_fragment_my_work_plan = R.layout.job_fragment_my_work_plan;
        public static final int job_item_daysummarystatistics = R.layout.job_item_daysummarystatistics;
        public static final int job_item_my_work_plan_tip_list = R.layout.job_item_my_work_plan_tip_list;
        public static final int job_layout_my_work_plan_tip_detail = R.layout.job_layout_my_work_plan_tip_detail;
        public static final int job_layout_work_plan_empty = R.layout.job_layout_work_plan_empty;
    }

    public static final class StringRes {
        public static final int ui_cancel = R.string.ui_cancel;
    }

    public static final class StringRes2 {
        public static final int job_month_plan_detail = R.string.job_month_plan_detail;
        public static final int job_today_plan_detail = R.string.job_today_plan_detail;
        public static final int job_week_plan_detail = R.string.job_week_plan_detail;
        public static final int ui_submit_success = R.string.ui_submit_success;
    }

    public static final class layout {
        public static final int job_activity_plan_week = R.layout.job_activity_plan_week;
        public static final int job_activity_work_plan_select = R.layout.job_activity_work_plan_select;
        public static final int job_layout_plan_detail_header = R.layout.job_layout_plan_detail_header;
    }

    public static final class string {
        public static final int job_day_plan_work_detail = R.string.job_day_plan_work_detail;
        public static final int job_month_plan_work_detail = R.string.job_month_plan_work_detail;
        public static final int job_month_summary = R.string.job_month_summary;
        public static final int job_next_month_plan = R.string.job_next_month_plan;
        public static final int job_next_week_plan = R.string.job_next_week_plan;
        public static final int job_today_summary = R.string.job_today_summary;
        public static final int job_tomorrow_plan = R.string.job_tomorrow_plan;
        public static final int job_week_plan_work_detail = R.string.job_week_plan_work_detail;
        public static final int job_week_summary = R.string.job_week_summary;
        public static final int ui_submit_success = R.string.ui_submit_success;
    }
}
