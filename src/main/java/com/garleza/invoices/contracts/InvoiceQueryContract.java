/*
 * View contract that extends NetErrorView with one callback receiving a list of DictOptionBean.
 */
package com.garleza.invoices.contracts;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.invoices.beans.DictOptionBean;

import java.util.List;

public interface InvoiceQueryContract {

    interface QueryResultView extends NetErrorView {

        void onQueryFinish(List<DictOptionBean> beans);
    }
}
