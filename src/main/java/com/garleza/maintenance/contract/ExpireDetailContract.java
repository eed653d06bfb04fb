/*
 * View callbacks for an expiry-check detail screen. They report an existence check, a deletion,
 * the loaded detail data and a revocation, and network errors come through NetErrorView.
 */
package com.garleza.maintenance.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.maintenance.bean.MaintenanceDetailBean;

public interface ExpireDetailContract {

    interface View2 extends NetErrorView {

        void checkExistSuccess();

        /**
         * 删除成功
         */
        void deleteSuccessful();

        /**
         * 细节内容展示
         */
        void initDetail(MaintenanceDetailBean item);

        /**
         * 已经撤销
         */
        void alreadyRevocation();
    }
}
