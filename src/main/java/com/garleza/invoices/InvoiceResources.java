package com.garleza.invoices;

import com.garleza.finance.R;

public final class InvoiceResources {

    public static final class IdRes2 {
        public static final int acs_tax_rate = R.id.acs_tax_rate;
        public static final int cee_remark = R.id.cee_remark;
        public static final int egv_photo = R.id.egv_photo;
        public static final int ib_selector = R.id.ib_selector;
        public static final int iv_image = R.id.iv_image;
        public static final int rl_info = R.id.rl_info;
        public static final int tab = R.id.tab;
        public static final int title = R.id.title;
        public static final int titleView = R.id.titleView;
        public static final int tll_buy_company = R.id.tll_buy_company;
        public static final int tll_buy_unit = R.id.tll_buy_unit;
        public static final int tll_code = R.id.tll_code;
        public static final int tll_contract = R.id.tll_contract;
        public static final int tll_cost_type = R.id.tll_cost_type;
        public static final int tll_deleted = R.id.tll_deleted;
        public static final int tll_doc_type = R.id.tll_doc_type;
        public static final int tll_end_time = R.id.tll_end_time;
        public static final int tll_money = R.id.tll_money;
        public static final int tll_number = R.id.tll_number;
        public static final int tll_project = R.id.tll_project;
        public static final int tll_remark = R.id.tll_remark;
        public static final int tll_sale_company = R.id.tll_sale_company;
        public static final int tll_sell_unit = R.id.tll_sell_unit;
        public static final int tll_start_time = R.id.tll_start_time;
        public static final int tll_sum = R.id.tll_sum;
        public static final int tll_tax = R.id.tll_tax;
        public static final int tll_tax_rate = R.id.tll_tax_rate;
        public static final int tll_tax_tate = R.id.tll_tax_tate;
        public static final int tll_total = R.id.tll_total;
        public static final int tll_type = R.id.tll_type;
        public static final int tpv_photo = R.id.tpv_photo;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_cost = R.id.tv_cost;
        public static final int tv_cost_bar = R.id.tv_cost_bar;
        public static final int tv_cost_tab = R.id.tv_cost_tab;
        public static final int tv_cost_tax = R.id.tv_cost_tax;
        public static final int tv_deduction = R.id.tv_deduction;
        public static final int tv_flag = R.id.tv_flag;
        public static final int tv_invoice_action = R.id.tv_invoice_action;
        public static final int tv_item_1 = R.id.tv_item_1;
        public static final int tv_item_2 = R.id.tv_item_2;
        public static final int tv_item_3 = R.id.tv_item_3;
        public static final int tv_item_4 = R.id.tv_item_4;
        public static final int tv_label = R.id.tv_label;
        public static final int tv_sale = R.id.tv_sale;
        public static final int tv_sale_bar = R.id.tv_sale_bar;
        public static final int tv_sale_tab = R.id.tv_sale_tab;
        public static final int tv_sale_tax = R.id.tv_sale_tax;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_tax_amount = R.id.tv_tax_amount;
        public static final int tv_tax_rate = R.id.tv_tax_rate;
        public static final int tv_text = R.id.tv_text;
    }

    public static final class Id {
        public static final int egv_photo = R.id.egv_photo;
        public static final int ib_selector = R.id.ib_selector;
        public static final int invoices_progressbar = R.id.invoices_progressbar;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_image = R.id.iv_image;
        public static final int ll_company = R.id.ll_company;
        public static final int ll_project = R.id.ll_project;
        public static final int query = R.id.query;
        public static final int rl_info = R.id.rl_info;
        public static final int tab = R.id.tab;
        public static final int titleView = R.id.titleView;
        public static final int tll_buy_company = R.id.tll_buy_company;
        public static final int tll_code = R.id.tll_code;
        public static final int tll_contract = R.id.tll_contract;
        public static final int tll_cost_type = R.id.tll_cost_type;
        public static final int tll_create_time = R.id.tll_create_time;
        public static final int tll_create_user = R.id.tll_create_user;
        public static final int tll_doc_type = R.id.tll_doc_type;
        public static final int tll_money = R.id.tll_money;
        public static final int tll_project = R.id.tll_project;
        public static final int tll_remark = R.id.tll_remark;
        public static final int tll_sale_company = R.id.tll_sale_company;
        public static final int tll_sum = R.id.tll_sum;
        public static final int tll_tax_rate = R.id.tll_tax_rate;
        public static final int tll_tax_tate = R.id.tll_tax_tate;
        public static final int tll_type = R.id.tll_type;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_cost = R.id.tv_cost;
        public static final int tv_cost_bar = R.id.tv_cost_bar;
        public static final int tv_cost_money = R.id.tv_cost_money;
        public static final int tv_cost_tab = R.id.tv_cost_tab;
        public static final int tv_cost_tax = R.id.tv_cost_tax;
        public static final int tv_invoice_action = R.id.tv_invoice_action;
        public static final int tv_label = R.id.tv_label;
        public static final int tv_label_1 = R.id.tv_label_1;
        public static final int tv_label_2 = R.id.tv_label_2;
        public static final int tv_label_3 = R.id.tv_label_3;
        public static final int tv_progress_num = R.id.tv_progress_num;
        public static final int tv_sale = R.id.tv_sale;
        public static final int tv_sale_bar = R.id.tv_sale_bar;
        public static final int tv_sale_tab = R.id.tv_sale_tab;
        public static final int tv_sale_tax = R.id.tv_sale_tax;
        public static final int tv_tax_amount = R.id.tv_tax_amount;
        public static final int tv_text = R.id.tv_text;
    }

    public static final class Layout {
        public static final int invoices_activity_contract_main_header = R.layout.invoices_activity_contract_main_header;
        public static final int invoices_activity_del_approve = R.layout.invoices_activity_del_approve;
        public static final int invoices_activity_detalis = R.layout.invoices_activity_detalis;
        public static final int invoices_activity_main_header = R.layout.invoices_activity_main_header;
        public static final int invoices_activity_main_layout = R.layout.invoices_activity_main_layout;
        public static final int invoices_activity_project_main_layout = R.layout.invoices_activity_project_main_layout;
        public static final int invoices_item_empty = R.layout.invoices_item_empty;
    }

    public static final class DrawableRes2 {
        public static final int invoices_ic_pupiao = R.drawable.invoices_ic_pupiao;
        public static final int invoices_ic_zhuanpiao = R.drawable.invoices_ic_zhuanpiao;
        public static final int ui_ic_blue_checked = R.drawable.ui_ic_blue_checked;
    }

    public static final class LayoutRes2 {
        public static final int invoices_activity_add = R.layout.invoices_activity_add;
        public static final int invoices_activity_add_approve = R.layout.invoices_activity_add_approve;
        public static final int invoices_activity_contract_list = R.layout.invoices_activity_contract_list;
        public static final int invoices_activity_del = R.layout.invoices_activity_del;
        public static final int invoices_activity_my_list = R.layout.invoices_activity_my_list;
        public static final int invoices_activity_project_main_header = R.layout.invoices_activity_project_main_header;
        public static final int invoices_activity_project_main_layout = R.layout.invoices_activity_project_main_layout;
        public static final int invoices_activity_query_selector = R.layout.invoices_activity_query_selector;
        public static final int invoices_item_contract = R.layout.invoices_item_contract;
        public static final int invoices_item_empty = R.layout.invoices_item_empty;
        public static final int invoices_item_main = R.layout.invoices_item_main;
        public static final int invoices_item_my_list = R.layout.invoices_item_my_list;
        public static final int invoices_popup_menu_layout = R.layout.invoices_popup_menu_layout;
    }

    public static final class MipmapRes2 {
        public static final int invoices_ic_pupiao = R.mipmap.invoices_ic_pupiao;
        public static final int invoices_ic_zhuanpiao = R.mipmap.invoices_ic_zhuanpiao;
    }

    public static final class Drawable {
        public static final int invoices_ic_pupiao = R.drawable.invoices_ic_pupiao;
        public static final int invoices_ic_zhuanpiao = R.drawable.invoices_ic_zhuanpiao;
    }

    public static final class ColorRes2 {
        public static final int color_cancle = R.color.color_cancle;
        public static final int invoices_blue = R.color.invoices_blue;
        public static final int invoices_deleted = R.color.invoices_deleted;
        public static final int ui_approval_pass = R.color.ui_approval_pass;
        public static final int ui_approval_refuse = R.color.ui_approval_refuse;
        public static final int ui_approval_wait = R.color.ui_approval_wait;
        public static final int ui_black_3f = R.color.ui_black_3f;
    }

    public static final class Color {
        public static final int invoices_blue = R.color.invoices_blue;
        public static final int ui_black_3f = R.color.ui_black_3f;
    }
}
