package com.garleza.base.mvp;

/**
 * 权限管理 View 接口
 */
public interface PermissionView {

    /**
     * 申请权限回调
     *
     * @param isRequestSuccess 权限申请是否成功
     */
    void requestPermissionCallback(boolean isRequestSuccess);
}
