package com.garleza.attendanceanalyze;

public final class AttendanceResources {

    public static final class array {
        public static final int attendance_hero_name = R.array.attendance_hero_name;
        public static final int attendance_tab_check = R.array.attendance_tab_check;
        public static final int attendance_tab_clock = R.array.attendance_tab_clock;
        public static final int attendance_tab_titles = R.array.attendance_tab_titles;
    }

    public static final class color {
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
        public static final int ui_white = R.color.ui_white;
        public static final int yellow = R.color.yellow;
    }

    public static final class drawable {
        public static final int attendance_beform = R.drawable.attendance_beform;
        public static final int attendance_late = R.drawable.attendance_late;
        public static final int attendance_normal = R.drawable.attendance_normal;
        public static final int attendance_notattendance = R.drawable.attendance_notattendance;
        public static final int attendance_scope_inside = R.drawable.attendance_scope_inside;
        public static final int attendance_scope_out = R.drawable.attendance_scope_out;
        public static final int ui_sp_vertical_gray_line = R.drawable.ui_sp_vertical_gray_line;
    }

    public static final class id {
        public static final int address = R.id.address;
        public static final int civ_champion_head = R.id.civ_champion_head;
        public static final int content = R.id.content;
        public static final int fl_framelayout = R.id.fl_framelayout;
        public static final int iv_baseitem_avatar = R.id.iv_baseitem_avatar;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_head = R.id.iv_head;
        public static final int iv_leftPoint = R.id.iv_leftPoint;
        public static final int iv_number = R.id.iv_number;
        public static final int ll_clock_rank = R.id.ll_clock_rank;
        public static final int name = R.id.name;
        public static final int org = R.id.org;
        public static final int pc_attendance = R.id.pc_attendance;
        public static final int rb_day = R.id.rb_day;
        public static final int rb_mouth = R.id.rb_mouth;
        public static final int recyclerView_clock = R.id.recyclerView_clock;
        public static final int recycler_hero = R.id.recycler_hero;
        public static final int rg_radiogroup = R.id.rg_radiogroup;
        public static final int state = R.id.state;
        public static final int tab = R.id.tab;
        public static final int text_baseitem_text_bottom = R.id.text_baseitem_text_bottom;
        public static final int text_baseitem_text_top = R.id.text_baseitem_text_top;
        public static final int tv_attendance_count = R.id.tv_attendance_count;
        public static final int tv_attendance_count_unit = R.id.tv_attendance_count_unit;
        public static final int tv_attendance_time = R.id.tv_attendance_time;
        public static final int tv_attendance_type = R.id.tv_attendance_type;
        public static final int tv_baseitem_text_right = R.id.tv_baseitem_text_right;
        public static final int tv_count_before = R.id.tv_count_before;
        public static final int tv_count_late = R.id.tv_count_late;
        public static final int tv_count_normal = R.id.tv_count_normal;
        public static final int tv_count_notattendance = R.id.tv_count_notattendance;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_department_name = R.id.tv_department_name;
        public static final int tv_hero_name = R.id.tv_hero_name;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_no_rank = R.id.tv_no_rank;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_rightText = R.id.tv_rightText;
        public static final int tv_select_mouth = R.id.tv_select_mouth;
        public static final int tv_time = R.id.tv_time;
        public static final int vp_viewpager = R.id.vp_viewpager;
    }

    public static final class layout {
        public static final int attendance_activity_analyce = R.layout.attendance_activity_analyce;
        public static final int attendance_activity_attendance_hero = R.layout.attendance_activity_attendance_hero;
        public static final int attendance_detail_clock = R.layout.attendance_detail_clock;
        public static final int attendance_fragment_company = R.layout.attendance_fragment_company;
        public static final int attendance_fragment_day = R.layout.attendance_fragment_day;
        public static final int attendance_item_hero = R.layout.attendance_item_hero;
        public static final int attendance_item_layout_base = R.layout.attendance_item_layout_base;
        public static final int attendance_item_layout_base_2 = R.layout.attendance_item_layout_base_2;
        public static final int attendance_item_layout_base_self = R.layout.attendance_item_layout_base_self;
        public static final int attendance_item_record = R.layout.attendance_item_record;
        public static final int attendance_item_textpoint = R.layout.attendance_item_textpoint;
    }

    public static final class mipmap {
        public static final int attendance_bg_first = R.mipmap.attendance_bg_first;
        public static final int attendance_bg_second = R.mipmap.attendance_bg_second;
        public static final int attendance_bg_third = R.mipmap.attendance_bg_third;
        public static final int attendance_ic_first = R.mipmap.attendance_ic_first;
        public static final int attendance_ic_one = R.mipmap.attendance_ic_one;
        public static final int attendance_ic_second = R.mipmap.attendance_ic_second;
        public static final int attendance_ic_third = R.mipmap.attendance_ic_third;
        public static final int attendance_ic_three = R.mipmap.attendance_ic_three;
        public static final int attendance_ic_two = R.mipmap.attendance_ic_two;
    }

    public static final class string {
        public static final int attendance_str_before = R.string.attendance_str_before;
        public static final int attendance_str_late = R.string.attendance_str_late;
        public static final int attendance_str_noattendance = R.string.attendance_str_noattendance;
        public static final int attendance_str_normal = R.string.attendance_str_normal;
    }

    public static final class AttendanceColorResource {
        public static final int attendance_blue = R.color.attendance_blue;
        public static final int attendance_color_before = R.color.attendance_color_before;
        public static final int attendance_color_notattendance = R.color.attendance_color_notattendance;
        public static final int attendance_yellow = R.color.attendance_yellow;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

}
