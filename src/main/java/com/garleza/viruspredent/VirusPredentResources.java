package com.garleza.viruspredent;

import com.garleza.base.R;

public final class VirusPredentResources {

    public static final class array {
        public static final int virus_starttypes = R.array.virus_starttypes;
        public static final int virus_tabs = R.array.virus_tabs;
    }

    public static final class color {
        public static final int color_red = R.color.color_red;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_color_finish = R.color.ui_color_finish;
        public static final int ui_detail_left_color = R.color.ui_detail_left_color;
        public static final int ui_detail_right_color = R.color.ui_detail_right_color;
        public static final int ui_white = R.color.ui_white;
        public static final int yellow = R.color.yellow;
    }

    public static final class dimen {
        public static final int ui_table_left_text_width = R.dimen.ui_table_left_text_width;
        public static final int ui_tab_def_width_103 = R.dimen.ui_tab_def_width_103;
    }

    public static final class drawable {
        public static final int tablayout_divier_vertical = R.drawable.tablayout_divier_vertical;
        public static final int virus_shape_bg_red = R.drawable.virus_shape_bg_red;
        public static final int virus_shape_bg_yellow = R.drawable.virus_shape_bg_yellow;
    }

    public static final class id {
        public static final int iv_diseasesType = R.id.iv_diseasesType;
        public static final int rbtn_punish = R.id.rbtn_punish;
        public static final int rbtn_reward = R.id.rbtn_reward;
        public static final int recyclerView_flow = R.id.recyclerView_flow;
        public static final int rg_radiogroup = R.id.rg_radiogroup;
        public static final int tab = R.id.tab;
        public static final int takephotoview = R.id.takephotoview;
        public static final int titleView = R.id.titleView;
        public static final int tll_count = R.id.tll_count;
        public static final int tll_diseases_title = R.id.tll_diseases_title;
        public static final int tll_manager = R.id.tll_manager;
        public static final int tll_money = R.id.tll_money;
        public static final int tll_money_manager = R.id.tll_money_manager;
        public static final int tll_remaks = R.id.tll_remaks;
        public static final int tll_remark = R.id.tll_remark;
        public static final int tll_sponsorOpinions = R.id.tll_sponsorOpinions;
        public static final int tll_start_type = R.id.tll_start_type;
        public static final int tll_suggest = R.id.tll_suggest;
        public static final int tll_system_type = R.id.tll_system_type;
        public static final int tll_theme = R.id.tll_theme;
        public static final int tll_user_select = R.id.tll_user_select;
        public static final int tv_approval = R.id.tv_approval;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_diseases_typename = R.id.tv_diseases_typename;
        public static final int tv_listimg = R.id.tv_listimg;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_starttype = R.id.tv_starttype;
        public static final int tv_statename = R.id.tv_statename;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_system_type = R.id.tv_system_type;
        public static final int tv_targetAmount = R.id.tv_targetAmount;
        public static final int tv_targetMainAmount = R.id.tv_targetMainAmount;
        public static final int tv_targetMainUser = R.id.tv_targetMainUser;
        public static final int tv_targetUser = R.id.tv_targetUser;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_totalCount = R.id.tv_totalCount;
        public static final int tv_type = R.id.tv_type;
    }

    public static final class layout {
        public static final int virus_activity_detail_heard = R.layout.virus_activity_detail_heard;
        public static final int virus_activity_instance_added = R.layout.virus_activity_instance_added;
        public static final int virus_activity_main = R.layout.virus_activity_main;
        public static final int virus_item_main = R.layout.virus_item_main;
    }

    public static final class mipmap {
        public static final int virus_ic_punish = R.mipmap.virus_ic_punish;
        public static final int virus_ic_reward = R.mipmap.virus_ic_reward;
    }

    public static final class string {
        public static final int virus_diseasesType = R.string.virus_diseasesType;
        public static final int virus_form_initerror = R.string.virus_form_initerror;
        public static final int virus_institutionalTypeName = R.string.virus_institutionalTypeName;
        public static final int virus_mTllStartType = R.string.virus_mTllStartType;
        public static final int virus_mTllSystemType = R.string.virus_mTllSystemType;
        public static final int virus_mTllTheme = R.string.virus_mTllTheme;
        public static final int virus_mTllUserSelect = R.string.virus_mTllUserSelect;
        public static final int virus_publish_type = R.string.virus_publish_type;
        public static final int virus_remarks = R.string.virus_remarks;
        public static final int virus_reward_type = R.string.virus_reward_type;
        public static final int virus_sponsorOpinions = R.string.virus_sponsorOpinions;
        public static final int virus_starttype = R.string.virus_starttype;
        public static final int virus_systemtype_initerror = R.string.virus_systemtype_initerror;
        public static final int virus_targetAmount = R.string.virus_targetAmount;
        public static final int virus_targetMainAmount = R.string.virus_targetMainAmount;
        public static final int virus_targetMainUser = R.string.virus_targetMainUser;
        public static final int virus_targetUser = R.string.virus_targetUser;
        public static final int virus_title_detail = R.string.virus_title_detail;
        public static final int virus_totalCount = R.string.virus_totalCount;
    }
}
