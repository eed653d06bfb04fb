/*
 * View that shows a document's detail once HandleViewPresenter has loaded it.
 */
package com.garleza.datum.handle.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.datum.handle.bean.DocumentViewBean;

public interface HandleViewContract {
    interface HandleDataView extends NetErrorView {
        void setViewData(DocumentViewBean data);
    }
}
