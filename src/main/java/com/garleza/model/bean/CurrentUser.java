package com.garleza.model.bean;

import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.UserInfoDao;

import java.util.List;

/**
 * 当前登录用户,单例。用户保存在本地 USER_INFO 表中(只存一条),进程重启后从表中恢复;
 * 未登录时返回一个空的 UserInfo,其各字段为 null 或 0。
 */
public class CurrentUser {

    private static volatile CurrentUser instance;

    private UserInfo currentUser;

    private CurrentUser() {
    }

    public static CurrentUser getInstance() {
        if (instance == null) {
            synchronized (CurrentUser.class) {
                if (instance == null) {
                    instance = new CurrentUser();
                }
            }
        }
        return instance;
    }

    public synchronized UserInfo getCurrentUser() {
        if (currentUser == null) {
            List<UserInfo> users = userInfoDao().loadAll();
            currentUser = users.isEmpty() ? new UserInfo() : users.get(0);
        }
        return currentUser;
    }

    /**
     * 替换当前用户并保存; 传入 null 即退出登录,清除保存的用户
     */
    public synchronized void setCurrentUser(UserInfo userInfo) {
        UserInfoDao dao = userInfoDao();
        dao.deleteAll();
        if (userInfo != null) {
            dao.insertOrReplace(userInfo);
        }
        currentUser = userInfo;
    }

    private static UserInfoDao userInfoDao() {
        return DaoSessionHolder.getInstance().getDaoSession().getUserInfoDao();
    }
}
