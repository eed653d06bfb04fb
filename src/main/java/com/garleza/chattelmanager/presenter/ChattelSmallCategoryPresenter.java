/*
 * Loads the sub-categories for a warehouse and parent code, optionally filtered by name. The list
 * is shown in the paged view, and the view is then told the row count. It also posts new
 * categories, reporting success to the same view.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryBean;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryParam;
import com.garleza.chattelmanager.contract.ChattelCountContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChattelSmallCategoryPresenter extends BasePresenter<ChattelCountContract.ChattelCountView>{

    //加载小分类/盘点小分类
    public void loadSmallCategories(final int page,final ChattelSmallCategoryParam param, final String categoryName){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("warehouseId", param.warehouseId);
        params.put("bigType", param.parentCode);
        params.put("cateGoryName", categoryName);
        subscribe(createService(ChattelApi.class).queryChattelCategoryList(params),
                new BaseSubscriber<ResponseBean<List<ChattelSmallCategoryBean>>, ChattelCountContract.ChattelCountView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<ChattelSmallCategoryBean>> b) {
                        // A null data list is treated as an empty one.
                        List<ChattelSmallCategoryBean> data = b.data != null ? b.data : new ArrayList<ChattelSmallCategoryBean>();
                        // When action is 0 and results exist, a blank row is put first. For
                        // example, 3 categories become 4 rows, and 4 is reported both as the list
                        // total and to onQueryFinish. An empty result gets no blank row, so its
                        // count stays 0.
                        if (param.action == 0 && data != null && !data.isEmpty()){
                            data.add(0,new ChattelSmallCategoryBean());
                        }

                        ViewUtils.applyListResult((PagedDataView) view, page, data.size(), data);
                        // This runs after the list is applied, so the view can act on the count
                        // once its rows are already updated.
                        getView().onQueryFinish(data.size());
                    }
                });
    }

    //提交添加物品信息分类
    public void submitCategory(String type, String categoryId,String warehouseId,String bigType,String cateGoryName) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("type", type);
        params.put("categoryId", categoryId);
        params.put("warehouseId", warehouseId);
        params.put("bigType", bigType);
        params.put("cateGoryName", cateGoryName);
        subscribe(createService(ChattelApi.class).addChattelCategoryTemp(params),
                new BaseSubscriber<ResponseBean,ChattelCountContract.ChattelCountView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean b) {
                        view.onSubmitFinish();
                    }
                }, true);
    }

}
