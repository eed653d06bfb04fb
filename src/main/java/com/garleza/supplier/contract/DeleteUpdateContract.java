/*
 * View callbacks for delete and update results, with network error handling inherited from
 * NetErrorView.
 */
package com.garleza.supplier.contract;

import com.garleza.base.mvp.NetErrorView;

public interface DeleteUpdateContract {
    interface DeleteUpdateView extends NetErrorView {
        void deleatSuccess();

        void updateSuccess();
    }
}
