/*
 * Loads one stock document and feeds the same response to the view twice. It goes once as the
 * header detail and once as a single-page goods list. That list is built by copying each document
 * line into a StoresGoodsUiBean.
 */
package com.garleza.storesmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.DocumentBean;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.contract.DetailContract;

import java.util.ArrayList;
import java.util.List;

public class StoresDetailGoodsPresenter extends BasePresenter<DetailContract.DetailView>{

    public void loadDetailWithGoods(String id){
        subscribe(createService(StoresApi.class).getStockDocFlowById(id),
                new BaseSubscriber<ResponseBean<DocumentBean>, DetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<DocumentBean> data) {
                        // The detail is set before the list is built, so the view already has the
                        // document header even if building the list throws.
                        StoresDetailGoodsPresenter.this.getView().setDetail(data.data);
                        List<StoresGoodsUiBean> goodsList = new ArrayList<>();
                        // Iteration follows the order of docDetailVoList, so list order matches
                        // the line order in the response; attachList is assigned by reference, so
                        // the UI bean shares the same list object as the item.
                        for (DocumentBean.DocumentItemBean item : data.data.docDetailVoList) {
                            StoresGoodsUiBean ui = new StoresGoodsUiBean();
                            ui.attachList = item.attachList;
                            ui.defaultImg = item.defaultImg;
                            ui.categoryName = item.categoryName;
                            ui.num = item.num;
                            ui.itemName = item.itemName;
                            ui.itemId = item.itemId;
                            ui.unit = item.unit;
                            ui.itemSpec = item.itemSpec;
                            ui.docDetailId = item.docDetailId;
                            goodsList.add(ui);
                        }
                        // Passes page 1 and the list's own size as the total, because every line
                        // of the document arrives in this one response; for example, 3 lines give
                        // page 1 with a total of 3.
                        ViewUtils.applyListResult(StoresDetailGoodsPresenter.this.getView(),1,goodsList.size(), goodsList);
                    }
                });

    }
}
