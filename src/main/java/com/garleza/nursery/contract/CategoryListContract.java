/*
 * Callback contract for the paged category list; the presenter hands loaded goods type entries to
 * initCategoryList.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.nursery.bean.NurseryManagerBean;

import java.util.List;

/**
 * <p>
 * 描述: 苗木分类列表
 */

public interface CategoryListContract {
    interface CategoryListView extends PagedDataView {
        void initCategoryList(List<NurseryManagerBean.GoodsTypeBean> list);
    }
}
