/*
 * View for FolderPresenter: it shows the top-level folders, then takes paged book results through
 * PagedDataView.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.standardlib.bean.FolderInfo;

import java.util.List;

/**
 * 【标准图集】文件夹列表
 */

public interface FolderListContract {

    interface FolderListView extends PagedDataView {
        void showFolders(List<FolderInfo> folders);
    }

}
