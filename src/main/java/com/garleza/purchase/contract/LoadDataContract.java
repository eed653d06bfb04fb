/*
 * Declares a view that receives a loaded PurReceiptBean or, through NetErrorView, a network error.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.purchase.bean.PurReceiptBean;

public interface LoadDataContract {
    interface LoadDataView extends NetErrorView {
        void loadData(PurReceiptBean data);
    }
}
