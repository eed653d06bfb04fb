/*
 * View side of the category drill-down: StoreCategoryPresenter delivers child categories through
 * showCategories, on top of NetErrorView.
 */
package com.garleza.store.category.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.store.category.bean.StoreCategoryBean;

import java.util.ArrayList;

public interface StoreCategoryContract {
    interface StoreCategoryListView extends NetErrorView {
        void showCategories(ArrayList<StoreCategoryBean> data);
    }
}
