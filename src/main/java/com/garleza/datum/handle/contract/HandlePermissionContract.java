/*
 * Paged document list view that also receives the user's permission value.
 */
package com.garleza.datum.handle.contract;

import com.garleza.base.mvp.PagedDataView;

public interface HandlePermissionContract {
    interface HandlePermissionView extends PagedDataView {
        void addPermission(int permissionId);
    }
}
