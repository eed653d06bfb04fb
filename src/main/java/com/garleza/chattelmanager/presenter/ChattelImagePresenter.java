/*
 * Loads an item's stock detail in one warehouse. It sends the total count and attachments to the
 * view, and fills the paged list with the item's holdings in other warehouses. A separate call
 * fetches only the item's attachment files.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelStorageInfo;
import com.garleza.chattelmanager.contract.ChattelAmountContract;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;

import java.util.List;

public class ChattelImagePresenter extends BasePresenter<ChattelAmountContract.ChattelAmountView> {

    //物品数量管理详情
    public void loadAmountAndImages(final String itemId, String warehouseId) {
        subscribe(createService(ChattelApi.class).queryItemDetail(itemId,warehouseId),
                new BaseSubscriber<ResponseBean<ChattelStorageInfo>,ChattelAmountContract.ChattelAmountView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelStorageInfo> b) {
                        getView().setAmountNumOrImages(b.data.totalCount,b.data.attachs);
                        List list = b.data.otherStorages;
                        // otherStorages is applied as a single complete page, with page 1 and a
                        // total equal to its size.
                        ViewUtils.applyListResult((PagedDataView) getView(),1,list.size(),list);
                    }
                });
    }

    //获取图片
    public void loadImage(String itemId){
        subscribe(createService(ChattelApi.class).queryItemAttachList(itemId),
                new BaseSubscriber<ResponseBean<List<FileBean>>, ChattelAmountContract.ChattelAmountView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<FileBean>> b) {
                        getView().setImage(b.data);
                    }
                });
    }



}
