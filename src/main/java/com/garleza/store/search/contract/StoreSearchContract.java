/*
 * Contract for the search screen: a paged view that also shows a category list and a result count
 * with its skip type.
 */
package com.garleza.store.search.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.store.search.bean.StoreSearchCategoryBean;

public interface StoreSearchContract {

    interface StoreSearchView extends PagedDataView {

        void showCategoryList(StoreSearchCategoryBean bean,boolean fromCategory);

        void showCount(int count,int skipType);
    }
}
