package com.garleza.account;

public final class AccountResources {

    public static final class string {
        public static final int account_input_correct_phone = R.string.account_input_correct_phone;
        public static final int account_permission_help_text = R.string.account_permission_help_text;
        public static final int account_phonelength_less11 = R.string.account_phonelength_less11;
        public static final int account_phonenumber_typeerror = R.string.account_phonenumber_typeerror;
        public static final int account_pssswordength_less6 = R.string.account_pssswordength_less6;
        public static final int account_quit = R.string.account_quit;
        public static final int account_settings = R.string.account_settings;
    }

    public static final class id {
        public static final int bt_findPassword_getAurhcode = R.id.bt_findPassword_getAurhcode;
        public static final int button_login = R.id.button_login;
        public static final int cb_password = R.id.cb_password;
        public static final int et_findPwd_newPassword = R.id.et_findPwd_newPassword;
        public static final int et_findPwd_phoneNumber = R.id.et_findPwd_phoneNumber;
        public static final int et_loginPasword = R.id.et_loginPasword;
        public static final int et_phoneNumber = R.id.et_phoneNumber;
        public static final int finPassword_authcode = R.id.finPassword_authcode;
        public static final int fl_content = R.id.fl_content;
        public static final int iv_hint_password = R.id.iv_hint_password;
        public static final int rv_RecyclerView = R.id.rv_RecyclerView;
        public static final int submit_regist = R.id.submit_regist;
        public static final int text_forgetpassword = R.id.text_forgetpassword;
        public static final int text_register = R.id.text_register;
        public static final int titleView = R.id.titleView;
    }

    public static final class layout {
        public static final int account_activity_choose_industrytype = R.layout.account_activity_choose_industrytype;
        public static final int account_activity_findpassword = R.layout.account_activity_findpassword;
        public static final int account_activity_login = R.layout.account_activity_login;
        public static final int account_item_choosetype = R.layout.account_item_choosetype;
    }

    public static final class drawable {
        public static final int account_login_ic_clear = R.drawable.account_login_ic_clear;
    }
}
