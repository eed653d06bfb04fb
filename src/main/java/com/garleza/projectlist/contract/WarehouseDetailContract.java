/*
 * Defines the view callback for warehouse detail screens, extending NetErrorView.
 */
package com.garleza.projectlist.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.projectlist.bean.WarehouseDetailBean;

public interface WarehouseDetailContract {

    interface WarehouseDetailView extends NetErrorView {

        /**
         * WarehouseDetailActivity implements this by storing the bean and filling its three rows.
         */
        void initWarehouseDetail(WarehouseDetailBean warehouseDetail);

    }

}
