/*
 * A paged view that is also told when a permission check succeeds.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.PagedDataView;

public interface PermissionContract {
    interface View2 extends PagedDataView {
        void checkPermissionSuccess();
    }
}
