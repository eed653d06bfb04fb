/*
 * Declares the callbacks of the goods list screen. Besides the inherited progress, paging and
 * payment views, it receives an item's current state and an edit request. It also receives the
 * success of shelve, unshelve and delete actions and the two results of the free top-placement
 * check.
 */
package com.garleza.store.shop.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.ProgressDialogView;
import com.garleza.pay.PayContract;

/**
 * 物品列表管理
 */
public interface GoodsListContract {
    interface GoodsListView extends ProgressDialogView, PagedDataView, PayContract.View2 {
        void initCurrentGoodsState(int state);

        void showEditDialog(String goodsId, int state, int skipType, int infoType);

        /**
         * 下架成功
         */
        void soldOutSuccess();

        /**
         * 上架成功
         */
        void shelvesSuccess();

        /**
         * 删除成功
         */
        void deleteSuccess();

        /**
         * 已享受置顶免费机会
         */
        void noFreeLighten(String goodsId, int skipType);

        /**
         * 尚可享受置顶免费机会
         */
        void freeLighten(String goodsId, int skipType);
    }
}
