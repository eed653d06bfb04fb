/*
 * Callbacks that GoodsDetailPresenter drives on the detail screen. A successful load calls one of
 * initDetailData, initInfoData or initTransportInfo, chosen by skipType, and then calls
 * initPublishInfo only when the response carries a publisher. Tender loads call initPublishInfo
 * alone.
 */
package com.garleza.store.goods.contract;

import com.garleza.base.mvp.PermissionView;
import com.garleza.base.mvp.StatefulView;
import com.garleza.store.goods.bean.GoodsDetailBean;
import com.garleza.store.goods.bean.PublishUserBean;
import com.garleza.store.logistics.bean.GoodsInfoBean;
import com.garleza.store.logistics.bean.GoodsPublishBean;

/**
 * 集市信息发布
 **/
public interface GoodsDetailContract {

    interface View extends PermissionView, StatefulView {

        void initPublishInfo(PublishUserBean publishRes);

        void initDetailData(GoodsDetailBean goodsDetail);

        void initInfoData(GoodsPublishBean goodsDetail);

        void initTransportInfo(GoodsInfoBean goodsDetail);
    }
}
