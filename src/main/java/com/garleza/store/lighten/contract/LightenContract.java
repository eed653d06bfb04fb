/*
 * View side of the paid lighten flow: paged loading, payment callbacks, and initHeaderAndFooter to
 * show the chosen price option.
 */
package com.garleza.store.lighten.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.pay.PayContract;
import com.garleza.store.my.info.GoodsTypeItem;

/**
 * 描述：点亮产品
 */
public interface LightenContract {

    interface View2 extends PagedDataView, PayContract.View2 {

        /**
         * 初始化头部和底部
         */
        void initHeaderAndFooter(GoodsTypeItem item);
    }
}
