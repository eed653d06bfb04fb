/*
 * Callback contract for the stock detail screen; the presenter passes the single loaded stock bean
 * to initDetail.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.nursery.bean.NurseryStockListBean;

/**
 * <p>
 * 描述:苗木库存详情
 */

public interface NurseryDetailContract {
    interface NurseryDetailView extends NetErrorView {
        /**
         * 苗木详情对象
         */
        void initDetail(NurseryStockListBean bean);
    }
}
