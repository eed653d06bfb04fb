/*
 * View contract for the record list screen, adding a permission state callback.
 */
package com.garleza.completion.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * @描述 完工管理-权限获取
 */
public interface CompletionPermissionContract {

    interface CompletionPermissionView extends PagedDataView {

        void initPermission(int state);

    }
}
