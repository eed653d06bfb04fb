package com.garleza.web.contract.base;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;
import com.garleza.model.bean.UserInfo;

/**
 * H5 容器页：网页上传文件、申请权限、登录失效后重新登录
 */
public interface WebContract extends NetErrorView, FileUploadView, PermissionView {

    /**
     * 重新登录成功，网页需要同步登录信息
     */
    void loginSuccess(UserInfo userInfo);
}
