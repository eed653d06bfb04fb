/*
 * View driven by LibraryPresenter: paged book results from PagedDataView, the region list, and the
 * child-folder result with its default folder ID.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.standardlib.bean.BookFolderResult;
import com.garleza.standardlib.bean.LargeAreaInfo;

import java.util.List;

/**
 * 【标准图集】文件夹列表
 */

public interface FolderContract {

    interface FolderView extends PagedDataView {
        /**
         * 获取大区
         */
        void queryLargeAreaListSuccess(List<LargeAreaInfo> largeAreaList);

        /**
         * 获取非首个文件夹列表成功
         */
        void queryChildrenFolderListSuccess(BookFolderResult bookFolderResult);
    }

}
