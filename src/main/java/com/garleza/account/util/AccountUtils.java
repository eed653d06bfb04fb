package com.garleza.account.util;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.garleza.account.view.LoginContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.UserPrefs;

/**
 * 登录结果处理与密码输入框工具
 */
public class AccountUtils {

    /** 账号尚未创建(或已解散)企业,需先创建企业 */
    public static final String CODE_CREATE_COMPANY = "1003";
    /** 密码错误次数超过上限,账号被锁定 */
    public static final String CODE_ACCOUNT_LOCKOUT = "1004";

    /**
     * 登录接口返回: 成功时保存用户并进入首页;账号锁定提示找回密码;未创建企业时去创建企业;其它显示错误信息
     */
    public static void handleLoginResult(LoginContract.LoginView view, ResponseBean data) {
        if (view == null || data == null) {
            return;
        }
        if (ListUtils.isSuccess(data.code)) {
            UserInfo userInfo = GsonUtils.fromJsonObject(data.data, UserInfo.class);
            saveUser(userInfo);
            view.loginSuccess();
        } else if (TextUtils.equals(data.code, CODE_ACCOUNT_LOCKOUT)) {
            view.accountLockout();
        } else if (TextUtils.equals(data.code, CODE_CREATE_COMPANY)) {
            view.createCompany(Integer.parseInt(data.code));
        } else {
            view.showErrorInfo(TextUtils.isEmpty(data.msg) ? data.message : data.msg);
            view.loginError();
        }
    }

    /**
     * 保存登录用户,之后的请求带上它的token
     */
    public static void saveUser(UserInfo userInfo) {
        UserPrefs.setCurrentUser(userInfo);
    }

    /**
     * 显示或隐藏密码,光标保持在末尾
     */
    public static void setPasswordVisible(EditText editText, boolean visible) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }
}
