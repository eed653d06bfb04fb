/*
 * View for the collections screen: paged list display from PagedDataView, plus callbacks for when
 * a batch delete or a full clear succeeds.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * 我的收藏
 */

public interface BookCollectionContract {

    interface BookCollectionView extends PagedDataView {

        /**
         * 删除收藏图集成功
         */
        void batchCancelCollectionSuccess();

        /**
         * 清空我的所有收藏图集成功
         */
        void clearAllCollectionSuccess();
    }

}
