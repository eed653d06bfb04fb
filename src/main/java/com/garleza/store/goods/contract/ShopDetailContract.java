/*
 * View for a shop detail screen that pages its list, reports network errors and receives the shop
 * header.
 */
package com.garleza.store.goods.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.store.goods.bean.ShopDetailBean;

/**
 * 网上集市动态详情
 **/
public interface ShopDetailContract {

    interface View extends PagedDataView, NetErrorView {

        void initShopDetail(ShopDetailBean shopDetail);
    }
}
