/*
 * View for atlas content: it receives the loaded catalog and is told when removing or adding a
 * collection succeeds. Network errors come through NetErrorView.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.standardlib.bean.BookCatalog;

/**
 * 标准图集内容展示
 */

public interface CatalogContract {

    interface CatalogView extends NetErrorView {

        /**
         * 获取标准图集内容成功
         */
        void queryBookCatalogListSuccess(BookCatalog bookCatalog);

        /**
         * 取消收藏成功
         */
        void cancleCollectionSuccess();

        /**
         * 添加收藏成功
         */
        void addCollectionSuccess();

    }

}
