package com.garleza.datum.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * Paged list view that also shows a file count and a deleted catalog.
 */
public interface CountContract {
    interface View2 extends PagedDataView {
        void showFileCount(int count);
        void showCatalogDeleted();
    }
}
