/*
 * Loads a single stock item for the value view from one of two endpoints, an inventory item or a
 * document line. Either way it passes the StockItemBean to the same detailValue callback.
 */
package com.garleza.storesmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.StockItemBean;
import com.garleza.storesmanager.contract.ValueContract;

public class StoresDetailPresenter extends BasePresenter<ValueContract.ValueView> {
    public void loadDetail(final String stockId) {
        subscribe(createService(StoresApi.class).getInventoryItemDetailById(stockId),
                new BaseSubscriber<ResponseBean<StockItemBean>, ValueContract.ValueView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<StockItemBean> data) {
                        StoresDetailPresenter.this.getView().detailValue(data.data);
                    }
                }, true);
    }

    /**
     * Gives the view one field to read for both sources: whatever inventoryNum the document-line
     * response carried is overwritten before detailValue is called.
     */
    public void loadCopyDetail(final String stockId) {
        subscribe(createService(StoresApi.class).getStockDocDetailById(stockId),
                new BaseSubscriber<ResponseBean<StockItemBean>, ValueContract.ValueView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<StockItemBean> data) {
                        // the copy shows the recorded quantity as its inventory quantity
                        data.data.inventoryNum = data.data.num;
                        StoresDetailPresenter.this.getView().detailValue(data.data);
                    }
                }, true);
    }
}
