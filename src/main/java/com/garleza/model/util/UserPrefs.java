/*
 * Static access point for the logged-in user and the app's "config" SharedPreferences. User fields
 * are read from and written to the UserInfo held by the CurrentUser singleton; each *AndSave
 * setter changes that object in place and then writes it to the database through the greenDAO user
 * DAO. Preference helpers go through one lazily created SharedPreferences instance and commit
 * synchronously. The client type is read once from the manifest meta-data and cached. Most getters
 * call methods on the current user directly, so they expect a user to be set; a few return null
 * when none is set.
 */
package com.garleza.model.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.garleza.model.AppContextHolder;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.database.DaoSessionHolder;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 用户配置信息
 */
public class UserPrefs {

    /**
     * 最后更新时间
     */
    private static long lastUpdateTime;

    /***** 线程安全 *****/
    private static ReentrantLock reentrantLock = new ReentrantLock();

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private UserPrefs() {
    }

    /**
     * 加锁
     */
    public static void lock() {
        // Callers must balance each lock with an unlock on the same thread; ReentrantLock lets one
        // thread take it more than once, and unlock from a thread that does not hold it throws
        // IllegalMonitorStateException.
        reentrantLock.lock();
    }

    /**
     * 释放锁
     */
    public static void unlock() {
        reentrantLock.unlock();
    }

    /**
     * 客户端类型,从 meta-data "CLIENT_TYPE" 读取,-1 表示尚未读取
     */
    private static int clientType = -1;
    /**
     * 图片下载保存地址
     */
    private static String imageDir = "images";

    public static String getUserId() {
        // A null user id comes back as "".
        return StringUtils.objectToString(CurrentUser.getInstance().getCurrentUser().getUserId());
    }

    public static String getImageDir() {
        return UserPrefs.imageDir;
    }

    public static void setImageDir(String imageDir) {
        UserPrefs.imageDir = imageDir;
    }

    /**
     * 获取账户
     */
    public static String getAccount() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        // For client type 2 the account shown is the real name; for any other type it is the user
        // name.
        return getClientType() == 2 ? userInfo.getRealName() : userInfo.getUserName();
    }

    public static String getRealName() {
        return CurrentUser.getInstance().getCurrentUser().getRealName();
    }

    /**
     * 显示用户名 优先取工作电话,其次取账号
     */
    public final static String getDisplayName() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        // The work phone is used when it is set; a null or empty work phone falls back to the user
        // account.
        String displayName = userInfo.getWorkTel();
        if (displayName == null || TextUtils.equals(displayName, "")) {
            displayName = userInfo.getUserAccount();
        }
        return displayName;
    }

    /**
     * 保存工作电话
     */
    public static void setWorkTelAndSave(String workTel) {
        // Records the change time before the user object is changed and saved.
        lastUpdateTime = System.currentTimeMillis();
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        userInfo.setWorkTel(workTel);
        saveUser(userInfo);
    }

    /**
     * 保存用户信息
     */
    private static void saveUser(UserInfo userInfo) {
        // Persists through the user DAO's insertOrReplace; the in-memory user is changed whether
        // or not this succeeds.
        DaoSessionHolder.getInstance().getDaoSession().getUserInfoDao().insertOrReplace(userInfo);
    }
    

    public final static String getOrgId() {
        // A null organisation id comes back as "".
        return StringUtils.objectToString(CurrentUser.getInstance().getCurrentUser().getOrgId());
    }

    public final static String getUserEmail() {
        // Returns the user's birth-day field as a string; setUserEmailAndSave writes the email
        // into that same field.
        return StringUtils.objectToString(CurrentUser.getInstance().getCurrentUser().getBirthDay());
    }

    public static String getCompanyName() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo.getCompanyName();
    }

    /*** 用户编码*/
    public static String getUserCode() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo.getIdentifyNumber();
    }

    /**
     * Changes the current user in memory and persists it through saveUser.
     */
    public final static void setHeadIconAndSave(String headIcon) {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        userInfo.setHeadIcon(headIcon);
        saveUser(userInfo);
    }

    public static String getCompanyId() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo.getCompanyId();
    }

    /**
     * 设置用户昵称
     */
    public static void setNickNameAndSave(String nickName) {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        userInfo.setNickName(nickName);
        saveUser(userInfo);
    }

    /**
     * 设置登录账号
     */
    public static void setAccountAndSave(String userName) {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        userInfo.setUserName(userName);
        saveUser(userInfo);
    }

    /**
     * 设置用户性别
     */
    public static void setSexAndSave(int type) {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        userInfo.setSex(type);
        saveUser(userInfo);
    }

    public static String getSexText() {
        // 1 and 2 map to the two gender labels; any other value, including 0, gives "".
        int sex = CurrentUser.getInstance().getCurrentUser().getSex();
        if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        }
        return "";
    }

    /**
     * 清除用户信息
     */
    public static void clearUser() {
        // Goes through setCurrentUser, so lastUpdateTime is left unchanged because the user is
        // null.
        setCurrentUser(null);
    }

    /**
     * 保存用户信息,空字段沿用当前用户的值
     */
    public static void saveCurrentUser(UserInfo userInfo) {
        // Empty fields of the incoming user are filled from the user being replaced before the
        // swap, so a partial update keeps the token and IM name; this reads the current user, so
        // that user has to exist when a field is empty.
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getAccessToken())) {
                // getUserIdentity returns the current user's access token.
                userInfo.setAccessToken(getUserIdentity());
            }
            if (TextUtils.isEmpty(userInfo.getAreaCode())) {
                // An empty area code takes the current user's area code.
                userInfo.setAreaCode(getCurrentUser().getAreaCode());
            }
            if (TextUtils.isEmpty(userInfo.getImUserName())) {
                userInfo.setImUserName(getImUserName());
            }
        }
        // A null userInfo is stored as-is and clears the current user without filling anything.
        CurrentUser.getInstance().setCurrentUser(userInfo);
    }

    /**
     * 保存当前用户信息,并且将登录信息替换
     */
    public static void setCurrentUser(UserInfo userInfo) {
        if (userInfo != null) {
            // Only a non-null user stamps lastUpdateTime; clearing leaves the old time.
            lastUpdateTime = System.currentTimeMillis();
        }
        CurrentUser.getInstance().setCurrentUser(userInfo);
    }

    public static String getUserAccount() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo.getUserAccount();
    }

    public static String getLoginPassword() {
        // Reads key "login_pwd", returning "" when it was never stored; clearLoginData removes it.
        return UserPrefs.getPreferenceString("login_pwd");
    }

    /**
     * 保存并替换相同Key的配置信息
     */
    public static boolean putPreference(String key, Object content) {
        boolean result = false;
        // A null key or value writes nothing and returns false.
        if (key != null && content != null) {
            SharedPreferences.Editor editor = getPreferences().edit();
            // Boolean, Float, Integer, Long, String and Set use their typed putters; any other
            // type, such as Double 1.5, is stored as the string "1.5" and has to be read back with
            // getString.
            if (content instanceof Boolean) {
                editor.putBoolean(key, ((Boolean) content).booleanValue());
            } else if (content instanceof Float) {
                editor.putFloat(key, ((Float) content).floatValue());
            } else if (content instanceof Integer) {
                editor.putInt(key, ((Integer) content).intValue());
            } else if (content instanceof Long) {
                editor.putLong(key, ((Long) content).longValue());
            } else if (content instanceof String) {
                editor.putString(key, content.toString());
            } else if (content instanceof Set) {
                editor.putStringSet(key, (Set<String>) content);
            } else {
                editor.putString(key, content.toString());
            }
            // commit writes synchronously and returns whether the write succeeded; that result is
            // what the method returns.
            result = editor.commit();
        }
        return result;
    }

    /**
     * 获取配置信息
     */
    public static String getPreferenceString(String key) {
        // A missing key gives "" instead of null.
        return getPreferences().getString(key, "");
    }

    /**
     * volatile makes the instance created in getPreferences visible to other threads once
     * published.
     */
    private static volatile SharedPreferences prefs;

    public static SharedPreferences getPreferences() {
        // Double-checked creation: the unlocked check skips synchronizing after the first call,
        // and the second check inside the lock stops two threads from both assigning it.
        if (prefs == null) {
            synchronized (UserPrefs.class) {
                if (prefs == null) {
                    prefs = AppContextHolder.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
                }
            }
        }
        return prefs;
    }

    /***
     * 清除登录信息
     */
    public final static boolean clearLoginData() {
        // Removing "notice" sends isNoticeEnabled back to its default of true; the current user is
        // cleared before the keys are removed.
        CurrentUser.getInstance().setCurrentUser(null);
        return getPreferences().edit()
                .remove("login_name")
                .remove("login_pwd")
                .remove("notice")
                .commit();
    }

    /**
     * @return 当前用户标识
     */
    public static String getUserIdentity() {
        // Reads the access token of the current user, which must be set.
        return CurrentUser.getInstance().getCurrentUser().getAccessToken();
    }

    /**
     * @return 当前用户部门名称
     */
    public static String getUserOrgName() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        // Returns null instead of throwing when no user is set.
        return userInfo != null ? userInfo.getOrgName() : null;
    }

    /**
     * 获取当前用户
     */
    public static UserInfo getCurrentUser() {
        return CurrentUser.getInstance().getCurrentUser();
    }

    /**
     * 获取用户职务
     */
    public static String getUserRole() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo != null ? userInfo.getPostName() : null;
    }

    public static String getHeadIcon() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo != null ? userInfo.getHeadIcon() : null;
    }

    /*** 获取当前用户摘要信息
     */
    public static String getUserSummary() {
        // Serialises the whole current UserInfo through GsonUtils.
        return GsonUtils.toJson(CurrentUser.getInstance().getCurrentUser());
    }

    public static String getImUserName() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo != null ? userInfo.getImUserName() : null;
    }

    public static String getImUserPwd() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        return userInfo != null ? userInfo.getImUserPwd() : null;
    }

    /***
     * 无当前用户时也返回true
     */
    public static boolean isUserVerified() {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        // True when no user is set or when the user's relaType is 1; any other relaType gives
        // false.
        return userInfo == null || userInfo.getRelaType() == 1;
    }

    public static void setUserEmailAndSave(String email) {
        UserInfo userInfo = CurrentUser.getInstance().getCurrentUser();
        // The email is stored in the birth-day field, which getUserEmail reads back.
        userInfo.setBirthDay(email);
        saveUser(userInfo);
    }

    /*** 是否允许消息通知*/
    public static boolean isNoticeEnabled() {
        // A missing "notice" key counts as enabled.
        return UserPrefs.getPreferences().getBoolean("notice", true);
    }

    /**
     * 设置是否允许消息通知
     *
     * @param enabled true:允许 false:关闭;
     */
    public static boolean setNoticeEnabled(boolean enabled) {
        return UserPrefs.getPreferences().edit().putBoolean("notice", enabled).commit();
    }

    /*** 获取用户所属的客户端类型*/
    public static int getClientType() {
        // -1 means not yet read; the first successful read caches the value for later calls.
        if (clientType == -1) {
            try {
                PackageManager packageManager = AppContextHolder.appContext.getPackageManager();
                ApplicationInfo info = packageManager.getApplicationInfo(AppContextHolder.appContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info.metaData;
                // Bundle.getInt returns 0 when CLIENT_TYPE is missing, so a missing entry is
                // cached as 0.
                clientType = bundle.getInt("CLIENT_TYPE");
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, clientType stays -1, the next call tries again, and
                // -1 is returned meanwhile.
                e.printStackTrace();
            }
        }
        return clientType;
    }

    /**
     * 获取用户所属的客户端类型
     */
    public static String getClientTypeString() {
        // Gives the cached number as text, for example "2", or "-1" when it could not be read.
        return String.valueOf(getClientType());
    }

    /*** 是否已显示导航*/
    public static boolean isGuideShown() {
        // False until something stores true under "initGuide" in the same preferences.
        return UserPrefs.getPreferences().getBoolean("initGuide", false);
    }
}
