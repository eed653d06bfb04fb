package com.garleza.makeprice;

/**
 * makeprice 模块读取的资源 id
 */
public final class PriceResources {

    public static final class color {
        public static final int color_cancle = R.color.color_cancle;
        public static final int ui_approval_pass = R.color.ui_approval_pass;
        public static final int ui_approval_refuse = R.color.ui_approval_refuse;
        public static final int ui_approval_wait = R.color.ui_approval_wait;
    }

    public static final class id {
        public static final int cancel_action = R.id.cancel_action;
        public static final int confirm = R.id.confirm;
        public static final int et_reason = R.id.et_reason;
        public static final int et_remark = R.id.et_remark;
        public static final int fl_content = R.id.fl_content;
        public static final int tab_1 = R.id.tab_1;
        public static final int take_file_view = R.id.take_file_view;
        public static final int titleView = R.id.titleView;
        public static final int tll_audit = R.id.tll_audit;
        public static final int tll_bid_remark = R.id.tll_bid_remark;
        public static final int tll_final_price = R.id.tll_final_price;
        public static final int tll_name = R.id.tll_name;
        public static final int tll_price = R.id.tll_price;
        public static final int tll_pricing_object = R.id.tll_pricing_object;
        public static final int tll_pricing_price = R.id.tll_pricing_price;
        public static final int tll_project = R.id.tll_project;
        public static final int tv_apply_person = R.id.tv_apply_person;
        public static final int tv_approval_state = R.id.tv_approval_state;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_explain = R.id.tv_explain;
        public static final int tv_last_price = R.id.tv_last_price;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_title = R.id.tv_title;
        public static final int view_unread = R.id.view_unread;
    }

    public static final class layout {
        public static final int price_activity_add_apply = R.layout.price_activity_add_apply;
        public static final int price_activity_change_price = R.layout.price_activity_change_price;
        public static final int price_activity_new_create = R.layout.price_activity_new_create;
        public static final int price_dialog = R.layout.price_dialog;
        public static final int price_item_new_tab = R.layout.price_item_new_tab;
        public static final int price_item_record_list = R.layout.price_item_record_list;
    }

    public static final class string {
        public static final int ui_submit_success = R.string.ui_submit_success;
    }
}
