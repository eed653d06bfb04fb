/*
 * View contract for the paged summary list, which also receives the permission value.
 */
package com.bratevex.constructionlog.view;

import com.garleza.base.mvp.PagedDataView;

/**
 * 类描述：查询用户权限
 */
public interface PermissionContract {
    interface PermissionView extends PagedDataView {
        void addPermission(int permission);
    }
}
