/*
 * Callback contract for the paged stock list. Separate callbacks deliver the category entries, the
 * stock entries and an empty state, on top of PagedDataView paging.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.nursery.bean.NurseryStockListBean;

import java.util.List;

/**
 * <p>
 * 描述: 苗木库存列表
 */

public interface StockListContract {
    interface StockListView extends PagedDataView {
        void initCategoryList(List<NurseryManagerBean.GoodsTypeBean> list);

        void initStockList(List<NurseryStockListBean> list);

        void initEmpty();
    }
}
