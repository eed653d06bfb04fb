package com.garleza.bidrecord;

public final class BidResource {

    public static final class array {
        public static final int bid_payment_style = R.array.bid_payment_style;
        public static final int bid_recovery_style = R.array.bid_recovery_style;
    }

    public static final class id {
        public static final int ll_content = R.id.ll_content;
        public static final int take_file_attach = R.id.take_file_attach;
        public static final int take_file_view = R.id.take_file_view;
        public static final int tll_bid_account = R.id.tll_bid_account;
        public static final int tll_bid_account_bank = R.id.tll_bid_account_bank;
        public static final int tll_bid_account_name = R.id.tll_bid_account_name;
        public static final int tll_bid_address = R.id.tll_bid_address;
        public static final int tll_bid_answer = R.id.tll_bid_answer;
        public static final int tll_bid_balance = R.id.tll_bid_balance;
        public static final int tll_bid_bond_money = R.id.tll_bid_bond_money;
        public static final int tll_bid_bond_money_name = R.id.tll_bid_bond_money_name;
        public static final int tll_bid_book_fees = R.id.tll_bid_book_fees;
        public static final int tll_bid_callback = R.id.tll_bid_callback;
        public static final int tll_bid_mark_up = R.id.tll_bid_mark_up;
        public static final int tll_bid_money = R.id.tll_bid_money;
        public static final int tll_bid_price = R.id.tll_bid_price;
        public static final int tll_bid_question = R.id.tll_bid_question;
        public static final int tll_bid_recovery_state = R.id.tll_bid_recovery_state;
        public static final int tll_bid_recovery_style = R.id.tll_bid_recovery_style;
        public static final int tll_bid_remark = R.id.tll_bid_remark;
        public static final int tv_submit = R.id.tv_submit;
    }

    public static final class layout {
        public static final int bid_fragment_answer = R.layout.bid_fragment_answer;
        public static final int bid_fragment_book = R.layout.bid_fragment_book;
        public static final int bid_fragment_bound_recovery = R.layout.bid_fragment_bound_recovery;
        public static final int bid_fragment_pay_deposit = R.layout.bid_fragment_pay_deposit;
        public static final int bid_fragment_pay_ment_bond = R.layout.bid_fragment_pay_ment_bond;
        public static final int bid_fragment_pay_ment_bond_recovery = R.layout.bid_fragment_pay_ment_bond_recovery;
    }

    public static final class string {
        public static final int ui_save_success = R.string.ui_save_success;
    }
}
