/*
 * Declares a view that shows error info, reports network errors and receives one stock item
 * through detailValue.
 */
package com.garleza.storesmanager.contract;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.storesmanager.bean.StockItemBean;

public interface ValueContract {

    interface ValueView extends ErrorInfoView, NetErrorView{
        void detailValue(StockItemBean bean);
    }
}
