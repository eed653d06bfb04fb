/*
 * Loads the top-level category list for the add-item form from the dictionary query. The list is
 * pushed into the paged view, with an optional empty leading row when the caller asks for one.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelBigCategoryBean;
import com.garleza.chattelmanager.contract.ChattelFormContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class ChattelBigCategoryPresenter extends BasePresenter<ChattelFormContract.ChattelFormView>{


    //添加物品加载大分类
    public void loadBigCategories(final int page, final int type){
        final Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(ChattelApi.class).queryDictionaryItem(params),
                new BaseSubscriber<ResponseBean<List<ChattelBigCategoryBean>>, ChattelFormContract.ChattelFormView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<ChattelBigCategoryBean>> b) {
                        List<ChattelBigCategoryBean> dataList = b.data;
                        // With type 0, a blank bean is placed at index 0. For example, 5
                        // categories become 6 rows and the reported total is 6. Any other type
                        // leaves the list as returned.
                        if (type == 0){
                            dataList.add(0,new ChattelBigCategoryBean());
                        }
                        ViewUtils.applyListResult((PagedDataView) view, page, dataList.size(), dataList);
                    }
                });
    }


}
