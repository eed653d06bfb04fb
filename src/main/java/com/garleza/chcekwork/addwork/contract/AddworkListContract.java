/*
 * Declares the list view contract: a paged data view that also gets each whole record response,
 * which AddworkListPresenter passes before it applies the page.
 */
package com.garleza.chcekwork.addwork.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.chcekwork.addwork.model.bean.WorkRecordPage;
import com.garleza.model.bean.ResponseBean;

public interface AddworkListContract {

    interface ListView2 extends PagedDataView {
        void getDataSuccess(ResponseBean<WorkRecordPage> workRecordPage);
    }
}
