/*
 * Pages through inventory items and converts each one into a UI bean. It can show them as a flat
 * list, or as a flattened list in which each group header is followed by its goods. When grouped,
 * the caller passes back the list it already holds, so later pages merge into existing groups
 * rather than starting new ones.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelGoodsGroup;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelInventoryItem;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.bean.ChattelSelectableItem;
import com.garleza.chattelmanager.contract.ChattelGroupListContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

//物资物品信息
public class ChattelGoodsPresenter extends BasePresenter<ChattelGroupListContract.ChattelGroupListView> {

    //查询所有物品列表
    public void loadGoods(int page,ChattelQueryGoodsBean goodsBean){
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        params.put("pageSize", 20);
        subscribe(createService(ChattelApi.class).queryInventoryObjectPage(goodsBean,params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ChattelInventoryItem>>, ChattelGroupListContract.ChattelGroupListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ChattelInventoryItem>> b) {
                        List<ChattelInventoryItem>list = b.data.recordList;
                        List<ChattelGoodsUiBean> uBeanList = new ArrayList<>();
                        for (ChattelInventoryItem goodsBean : list) {
                            // Each item field is copied into the UI bean in the constructor's
                            // positional order, so a change to that constructor must keep this
                            // argument order.
                            uBeanList.add(new ChattelGoodsUiBean(goodsBean.cateGoryName,goodsBean.categoryId,goodsBean.companyId,
                                    goodsBean.defaultImg,goodsBean.inventoryId,goodsBean.inventoryNum,goodsBean.inventoryType,goodsBean.itemCode,
                                    goodsBean.itemId,goodsBean.itemName,goodsBean.itemSpec,goodsBean.srcWarehouseId,goodsBean.unit,goodsBean.warehouseId,
                                    goodsBean.warehouseName));
                        }
                        // The server's totalCount is passed as the total, not the size of this
                        // page, so the view can tell whether more pages remain.
                        ViewUtils.applyListResult((PagedDataView) view,page,b.data.totalCount,uBeanList);
                    }
                });
    }

    //查询分组物品列表
    //stockGroupCode:库存编码 itemGroupCode:物品编码  1.库  2.物
    public void loadGroupedGoods(int page,ChattelQueryGoodsBean goodsBean,List<ChattelSelectableItem>list,final int type){
        // Page 1, or a null list, starts an empty list, so a refresh drops earlier groups. For
        // later pages the caller's own list is reused and rewritten in place.
        if (list == null || page == 1){
            list = new ArrayList<>();
        }
        final List<ChattelSelectableItem>finalList = list;
        List<ChattelGoodsGroup> groupList = new CopyOnWriteArrayList<>();
        // Only entries with item type 0 are taken as group headers. Goods rows in the old list are
        // skipped because each group already holds them in its goodsList.
        for (ChattelSelectableItem item : finalList) {
            int itemType = item.getItemType();
            if (itemType == 0){
                groupList.add((ChattelGoodsGroup) item);
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        params.put("pageSize", 20);
        subscribe(createService(ChattelApi.class).queryInventoryObjectPage(goodsBean,params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ChattelInventoryItem>>, ChattelGroupListContract.ChattelGroupListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ChattelInventoryItem>> b) {
                        List<ChattelInventoryItem> goodsList = b.data.recordList;
                        for (ChattelInventoryItem item : goodsList) {
                            //直接在这里分组
                            ChattelGoodsUiBean uiBean = new ChattelGoodsUiBean(item.cateGoryName,item.categoryId,item.companyId,
                                    item.defaultImg,item.inventoryId,item.inventoryNum,item.inventoryType,item.itemCode,
                                    item.itemId,item.itemName,item.itemSpec,item.srcWarehouseId,item.unit,item.warehouseId,
                                    item.warehouseName);
                            boolean isContained = false;
                            // A good joins the first group whose groupCode equals its chosen code.
                            // If no group matches, a new group is built from that good and
                            // appended, so later goods with the same code find it.
                            for (ChattelGoodsGroup group : groupList) {
                                String groupCode = group.groupCode;
                                String s = type == 1 ? uiBean.stockGroupCode : uiBean.itemGroupCode;
                                if (groupCode.equals(s)){
                                    group.goodsList.add(uiBean);
                                    isContained = true;
                                    break;
                                }
                            }
                            if (!isContained){
                                ChattelGoodsGroup group = new ChattelGoodsGroup(uiBean);
                                groupList.add(group);
                            }
                        }
                        // The shared list is cleared and refilled as header, its goods, next
                        // header, and so on. Groups stay in the order they were first created
                        // across pages.
                        finalList.clear();
                        for (ChattelGoodsGroup group : groupList) {
                            finalList.add(group);
                            finalList.addAll(group.goodsList);
                        }
                        // This counts raw records loaded, not flattened rows, and the 20 must
                        // match pageSize. For example, page 3 with 12 records gives (3-1)*20+12 =
                        // 52.
                        int actualPosition = (page - 1) * 20 + b.data.recordList.size();
                        getView().loadGroupList(finalList,actualPosition,page,b.data.totalCount);
                    }
                });
    }

}
