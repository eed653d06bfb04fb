/*
 * Callbacks that GoodsListPresenter drives on the category and list screen, on top of the paging
 * calls. initTwoCategory only ever receives a non-empty list, because empty results go to
 * showEmpty instead.
 */
package com.garleza.store.goods.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.store.category.bean.StoreCategoryBean;

import java.util.List;

/**
 * @desc：商品分类及列表View接口
 */

public interface GoodsCategoryContract {

    interface View extends PagedDataView {

        void initCompanyAuthState(int code);

        void initTwoCategory(List<StoreCategoryBean> categoryBeanList);

        void initThreeCategory(List<StoreCategoryBean> categoryBeanList);
    }
}
