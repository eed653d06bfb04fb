/*
 * Declares a paged data view that also receives a loaded document through setDetail.
 */
package com.garleza.storesmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.storesmanager.bean.DocumentBean;

public interface DetailContract {

    interface DetailView extends PagedDataView {

        void setDetail(DocumentBean bean);

    }

}
