package com.garleza.schedule;

public final class ScheduleR {

    public static final class ColorRes2 {
        public static final int bg_Gray = R.color.bg_Gray;
    }

    public static final class IdRes2 {
        public static final int fl_content = R.id.fl_content;
        public static final int ll_template_a = R.id.ll_template_a;
        public static final int ll_template_b = R.id.ll_template_b;
        public static final int tab = R.id.tab;
        public static final int titleView = R.id.titleView;
        public static final int tll_compact_artificial = R.id.tll_compact_artificial;
        public static final int tll_compact_charge = R.id.tll_compact_charge;
        public static final int tll_compact_material = R.id.tll_compact_material;
        public static final int tll_compact_mechanical = R.id.tll_compact_mechanical;
        public static final int tll_compact_number = R.id.tll_compact_number;
        public static final int tll_compact_price = R.id.tll_compact_price;
        public static final int tll_complete_work = R.id.tll_complete_work;
        public static final int tll_current_time = R.id.tll_current_time;
        public static final int tll_program_end_time = R.id.tll_program_end_time;
        public static final int tll_program_name = R.id.tll_program_name;
        public static final int tll_program_plan_time = R.id.tll_program_plan_time;
        public static final int tll_program_start_time = R.id.tll_program_start_time;
        public static final int tll_program_total = R.id.tll_program_total;
        public static final int tll_program_unit = R.id.tll_program_unit;
        public static final int tll_reality_artificial = R.id.tll_reality_artificial;
        public static final int tll_reality_charge = R.id.tll_reality_charge;
        public static final int tll_reality_material = R.id.tll_reality_material;
        public static final int tll_reality_mechanical = R.id.tll_reality_mechanical;
        public static final int tll_reality_price = R.id.tll_reality_price;
        public static final int tll_residue_work = R.id.tll_residue_work;
        public static final int tll_target_artificial = R.id.tll_target_artificial;
        public static final int tll_target_charge = R.id.tll_target_charge;
        public static final int tll_target_material = R.id.tll_target_material;
        public static final int tll_target_mechanical = R.id.tll_target_mechanical;
        public static final int tll_target_price = R.id.tll_target_price;
        public static final int tll_this_complete_work = R.id.tll_this_complete_work;
        public static final int tv_remark_content = R.id.tv_remark_content;
        public static final int tv_submit = R.id.tv_submit;
        public static final int viewPage = R.id.viewPage;
    }

    public static final class LayoutRes2 {
        public static final int layout_load_list = R.layout.layout_load_list;
        public static final int schedule_activity_select_template = R.layout.schedule_activity_select_template;
        public static final int schedule_fragment_sub_program_detail = R.layout.schedule_fragment_sub_program_detail;
        public static final int schedule_fragment_sub_program_edit = R.layout.schedule_fragment_sub_program_edit;
        public static final int ui_base_normal_list = R.layout.ui_base_normal_list;
    }

    public static final class StringRes2 {
        public static final int schedule_date_beyond_limit = R.string.schedule_date_beyond_limit;
        public static final int schedule_end_smaller_warning = R.string.schedule_end_smaller_warning;
        public static final int schedule_start_bigger_warning = R.string.schedule_start_bigger_warning;
    }

    public static final class array {
        public static final int schedule_project_type = R.array.schedule_project_type;
        public static final int schedule_statistics_tab = R.array.schedule_statistics_tab;
        public static final int schedule_template = R.array.schedule_template;
    }

    public static final class drawable {
        public static final int schedule_bg_progress_blue = R.drawable.schedule_bg_progress_blue;
        public static final int schedule_bg_progress_green = R.drawable.schedule_bg_progress_green;
        public static final int schedule_bg_progress_red = R.drawable.schedule_bg_progress_red;
    }

    public static final class id {
        public static final int ll_cost_progress = R.id.ll_cost_progress;
        public static final int ll_form_progress = R.id.ll_form_progress;
        public static final int ll_list_progress = R.id.ll_list_progress;
        public static final int titleView = R.id.titleView;
        public static final int tll_compact_artificial = R.id.tll_compact_artificial;
        public static final int tll_compact_charge = R.id.tll_compact_charge;
        public static final int tll_compact_material = R.id.tll_compact_material;
        public static final int tll_compact_mechanical = R.id.tll_compact_mechanical;
        public static final int tll_compact_number = R.id.tll_compact_number;
        public static final int tll_compact_price = R.id.tll_compact_price;
        public static final int tll_end_time = R.id.tll_end_time;
        public static final int tll_plan_time = R.id.tll_plan_time;
        public static final int tll_program_total = R.id.tll_program_total;
        public static final int tll_program_unit = R.id.tll_program_unit;
        public static final int tll_project_name = R.id.tll_project_name;
        public static final int tll_start_time = R.id.tll_start_time;
        public static final int tll_target_artificial = R.id.tll_target_artificial;
        public static final int tll_target_charge = R.id.tll_target_charge;
        public static final int tll_target_material = R.id.tll_target_material;
        public static final int tll_target_mechanical = R.id.tll_target_mechanical;
        public static final int tll_target_price = R.id.tll_target_price;
        public static final int tll_up_program_name = R.id.tll_up_program_name;
        public static final int tv_submit = R.id.tv_submit;
    }

    public static final class layout {
        public static final int schedule_activity_statistics = R.layout.schedule_activity_statistics;
    }

    public static final class mipmap {
        public static final int schedule_ic_flag_over_run = R.mipmap.schedule_ic_flag_over_run;
    }
}
