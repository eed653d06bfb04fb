package com.garleza.finance;

public final class AppResources {

    public static final class ViewIds {
        public static final int gridview = R.id.gridview;
        public static final int gv_node = R.id.gv_node;
        public static final int gv_photo = R.id.gv_photo;
        public static final int iv_approve_state = R.id.iv_approve_state;
        public static final int iv_delete = R.id.iv_delete;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_reim_header = R.id.iv_reim_header;
        public static final int iv_selected = R.id.iv_selected;
        public static final int ll_content = R.id.ll_content;
        public static final int ll_supplier_info = R.id.ll_supplier_info;
        public static final int query = R.id.query;
        public static final int recyclerView = R.id.recyclerView;
        public static final int rv_detail = R.id.rv_detail;
        public static final int signView = R.id.signView;
        public static final int tab = R.id.tab;
        public static final int take_photo_picture = R.id.take_photo_picture;
        public static final int take_photo_prove = R.id.take_photo_prove;
        public static final int titleView = R.id.titleView;
        public static final int tll_amount = R.id.tll_amount;
        public static final int tll_balance = R.id.tll_balance;
        public static final int tll_billCount = R.id.tll_billCount;
        public static final int tll_category = R.id.tll_category;
        public static final int tll_consume_type = R.id.tll_consume_type;
        public static final int tll_explain = R.id.tll_explain;
        public static final int tll_forecast_title = R.id.tll_forecast_title;
        public static final int tll_inventory = R.id.tll_inventory;
        public static final int tll_invoice_code = R.id.tll_invoice_code;
        public static final int tll_money = R.id.tll_money;
        public static final int tll_num = R.id.tll_num;
        public static final int tll_part = R.id.tll_part;
        public static final int tll_payee = R.id.tll_payee;
        public static final int tll_payer = R.id.tll_payer;
        public static final int tll_payment_term = R.id.tll_payment_term;
        public static final int tll_payment_time = R.id.tll_payment_time;
        public static final int tll_petty_amount = R.id.tll_petty_amount;
        public static final int tll_petty_date = R.id.tll_petty_date;
        public static final int tll_petty_title = R.id.tll_petty_title;
        public static final int tll_project = R.id.tll_project;
        public static final int tll_reason = R.id.tll_reason;
        public static final int tll_reim_explain = R.id.tll_reim_explain;
        public static final int tll_reim_title = R.id.tll_reim_title;
        public static final int tll_remark = R.id.tll_remark;
        public static final int tll_standby_money = R.id.tll_standby_money;
        public static final int tll_supplier = R.id.tll_supplier;
        public static final int tll_title = R.id.tll_title;
        public static final int tll_total = R.id.tll_total;
        public static final int tpv_paper_entity_upload = R.id.tpv_paper_entity_upload;
        public static final int tpv_upload_img = R.id.tpv_upload_img;
        public static final int tv_add = R.id.tv_add;
        public static final int tv_add_detail = R.id.tv_add_detail;
        public static final int tv_add_info = R.id.tv_add_info;
        public static final int tv_apply_money = R.id.tv_apply_money;
        public static final int tv_approval_state = R.id.tv_approval_state;
        public static final int tv_approve_state = R.id.tv_approve_state;
        public static final int tv_attach_num = R.id.tv_attach_num;
        public static final int tv_balance_account = R.id.tv_balance_account;
        public static final int tv_balance_money = R.id.tv_balance_money;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_contract_name = R.id.tv_contract_name;
        public static final int tv_cost_money = R.id.tv_cost_money;
        public static final int tv_create_time = R.id.tv_create_time;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_fee = R.id.tv_fee;
        public static final int tv_fee_name = R.id.tv_fee_name;
        public static final int tv_invoice_code = R.id.tv_invoice_code;
        public static final int tv_invoice_num = R.id.tv_invoice_num;
        public static final int tv_invoice_type = R.id.tv_invoice_type;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_pay_total = R.id.tv_pay_total;
        public static final int tv_payee = R.id.tv_payee;
        public static final int tv_payment_state = R.id.tv_payment_state;
        public static final int tv_pc_name = R.id.tv_pc_name;
        public static final int tv_petty_name = R.id.tv_petty_name;
        public static final int tv_photo = R.id.tv_photo;
        public static final int tv_reim_account = R.id.tv_reim_account;
        public static final int tv_reim_amount = R.id.tv_reim_amount;
        public static final int tv_reim_balance = R.id.tv_reim_balance;
        public static final int tv_reim_date = R.id.tv_reim_date;
        public static final int tv_reim_detail = R.id.tv_reim_detail;
        public static final int tv_reim_instruction = R.id.tv_reim_instruction;
        public static final int tv_reim_name = R.id.tv_reim_name;
        public static final int tv_reim_type = R.id.tv_reim_type;
        public static final int tv_reserve_amount = R.id.tv_reserve_amount;
        public static final int tv_resign = R.id.tv_resign;
        public static final int tv_settle = R.id.tv_settle;
        public static final int tv_settle_money = R.id.tv_settle_money;
        public static final int tv_settle_state = R.id.tv_settle_state;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_submit_date = R.id.tv_submit_date;
        public static final int tv_subtract = R.id.tv_subtract;
        public static final int tv_surplus_money = R.id.tv_surplus_money;
        public static final int tv_total_account = R.id.tv_total_account;
        public static final int tv_total_money = R.id.tv_total_money;
        public static final int tv_total_reimburse = R.id.tv_total_reimburse;
        public static final int tv_user_date = R.id.tv_user_date;
        public static final int viewPage = R.id.viewPage;
        public static final int vs_bottom = R.id.vs_bottom;
        public static final int vs_img = R.id.vs_img;
        public static final int vs_submit = R.id.vs_submit;
    }

    public static final class Layouts {
        public static final int finance_activity_reim_detail_header = R.layout.finance_activity_reim_detail_header;
        public static final int finance_dialog_list = R.layout.finance_dialog_list;
        public static final int finance_item_contract_payment_list = R.layout.finance_item_contract_payment_list;
        public static final int finance_pc_activity_add_invoice_info = R.layout.finance_pc_activity_add_invoice_info;
        public static final int finance_pc_activity_apply_detail = R.layout.finance_pc_activity_apply_detail;
        public static final int finance_pc_activity_approve_sign = R.layout.finance_pc_activity_approve_sign;
        public static final int finance_pc_activity_claim_detail = R.layout.finance_pc_activity_claim_detail;
        public static final int finance_pc_activity_main = R.layout.finance_pc_activity_main;
        public static final int finance_pc_activity_petty_cash_apply = R.layout.finance_pc_activity_petty_cash_apply;
        public static final int finance_pc_item_main = R.layout.finance_pc_item_main;
        public static final int finance_pc_item_reim_detail_list = R.layout.finance_pc_item_reim_detail_list;
        public static final int forecast_activity_main = R.layout.forecast_activity_main;
        public static final int forecast_activity_select = R.layout.forecast_activity_select;
        public static final int forecast_activity_submit_approve = R.layout.forecast_activity_submit_approve;
        public static final int forecast_item_reimburse_record_top = R.layout.forecast_item_reimburse_record_top;
        public static final int forecast_layout_detail_header = R.layout.forecast_layout_detail_header;
        public static final int gather_activity_main = R.layout.gather_activity_main;
        public static final int small_activity_main = R.layout.small_activity_main;
        public static final int small_activity_submit_approve = R.layout.small_activity_submit_approve;
        public static final int small_fragment_reimburse_record = R.layout.small_fragment_reimburse_record;
        public static final int small_item_reimburse_record = R.layout.small_item_reimburse_record;
        public static final int small_layout_detail_header = R.layout.small_layout_detail_header;
        public static final int ui_item_payment_categories = R.layout.ui_item_payment_categories;
        public static final int ui_layout_base_search_list2 = R.layout.ui_layout_base_search_list2;
    }

    public static final class Strings {
        public static final int finance_amount_paid = R.string.finance_amount_paid;
        public static final int finance_consume_type = R.string.finance_consume_type;
        public static final int finance_follow_reimbursement_title = R.string.finance_follow_reimbursement_title;
        public static final int finance_invoice_num = R.string.finance_invoice_num;
        public static final int finance_invoice_type = R.string.finance_invoice_type;
        public static final int finance_payment_upload_success = R.string.finance_payment_upload_success;
        public static final int finance_pc_according_title_search = R.string.finance_pc_according_title_search;
        public static final int finance_pc_petty_cash_submit_wait = R.string.finance_pc_petty_cash_submit_wait;
        public static final int finance_pc_please_enter_application_amount = R.string.finance_pc_please_enter_application_amount;
        public static final int finance_pc_please_enter_title = R.string.finance_pc_please_enter_title;
        public static final int finance_pc_your_new_electronic_invoice_submitted = R.string.finance_pc_your_new_electronic_invoice_submitted;
        public static final int finance_pc_your_new_invoice_submitted = R.string.finance_pc_your_new_invoice_submitted;
        public static final int finance_please_select_collection_preson = R.string.finance_please_select_collection_preson;
        public static final int finance_reim_detail = R.string.finance_reim_detail;
        public static final int finance_reim_type = R.string.finance_reim_type;
        public static final int finance_reimbursable_amount = R.string.finance_reimbursable_amount;
        public static final int finance_reimburse_statistics = R.string.finance_reimburse_statistics;
        public static final int finance_reimbursement_date = R.string.finance_reimbursement_date;
        public static final int finance_tab_payee = R.array.finance_tab_payee;
        public static final int small_main_tab = R.array.small_main_tab;
        public static final int ui_save = R.string.ui_save;
        public static final int workflow_please_select_approve = R.string.workflow_please_select_approve;
        public static final int workflow_please_sign = R.string.workflow_please_sign;
    }

    public static final class string {
        public static final int finance_electronic_invoice = R.string.finance_electronic_invoice;
        public static final int finance_invoice_num = R.string.finance_invoice_num;
        public static final int finance_paper_invoice = R.string.finance_paper_invoice;
        public static final int finance_payee_warning = R.string.finance_payee_warning;
        public static final int finance_payment_date_warning = R.string.finance_payment_date_warning;
        public static final int finance_payment_prove_warning = R.string.finance_payment_prove_warning;
        public static final int finance_payment_title_warning = R.string.finance_payment_title_warning;
        public static final int finance_payment_total_warning = R.string.finance_payment_total_warning;
        public static final int finance_payment_upload_success = R.string.finance_payment_upload_success;
        public static final int finance_pc_balance_amount = R.string.finance_pc_balance_amount;
        public static final int finance_pc_reimbursable_amount = R.string.finance_pc_reimbursable_amount;
        public static final int finance_pc_total_money = R.string.finance_pc_total_money;
        public static final int ui_cancel = R.string.ui_cancel;
        public static final int ui_delete = R.string.ui_delete;
        public static final int ui_save = R.string.ui_save;
        public static final int workflow_please_select_approve = R.string.workflow_please_select_approve;
    }

    public static final class layout {
        public static final int finance_p_activity_payment_request = R.layout.finance_p_activity_payment_request;
        public static final int finance_pc_activity_petty_cash_reim = R.layout.finance_pc_activity_petty_cash_reim;
        public static final int finance_pc_activity_reim_detail = R.layout.finance_pc_activity_reim_detail;
        public static final int small_fragment_add_record = R.layout.small_fragment_add_record;
        public static final int small_fragment_detail = R.layout.small_fragment_detail;
    }

    public static final class array {
        public static final int finance_pc_main_tab = R.array.finance_pc_main_tab;
        public static final int finance_pr_main_tab = R.array.finance_pr_main_tab;
        public static final int finance_tab_payee = R.array.finance_tab_payee;
    }

    public static final class StringArrays {
        public static final int small_main_tab = R.array.small_main_tab;
    }

    public static final class Drawables {
        public static final int finance_pc_ic_electronic_invoice = R.drawable.finance_pc_ic_electronic_invoice;
        public static final int finance_pc_ic_paper_invoice = R.drawable.finance_pc_ic_paper_invoice;
        public static final int small_ic_fee_call = R.drawable.small_ic_fee_call;
        public static final int small_ic_fee_eat = R.drawable.small_ic_fee_eat;
        public static final int small_ic_fee_office = R.drawable.small_ic_fee_office;
        public static final int small_ic_fee_other = R.drawable.small_ic_fee_other;
        public static final int small_ic_fee_payroll = R.drawable.small_ic_fee_payroll;
        public static final int small_ic_fee_serve = R.drawable.small_ic_fee_serve;
        public static final int small_ic_fee_stay = R.drawable.small_ic_fee_stay;
        public static final int small_ic_fee_traffic = R.drawable.small_ic_fee_traffic;
        public static final int small_icon_month = R.drawable.small_icon_month;
        public static final int ui_ic_blue_selected = R.drawable.ui_ic_blue_selected;
        public static final int ui_ic_gray_right_arrow = R.mipmap.ui_ic_gray_right_arrow;
        public static final int ui_ic_unselected = R.drawable.ui_ic_unselected;
    }

    public static final class color {
        public static final int ui_black_3f = R.color.ui_black_3f;
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_btn_color = R.color.ui_btn_color;
        public static final int ui_color_yellow = R.color.ui_color_yellow;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class IntegerIds {
        public static final int ui_input_multiple_word = R.integer.ui_input_multiple_word;
        public static final int ui_input_single_word = R.integer.ui_input_single_word;
    }
}
