/*
 * Declares a detail view that receives a whole PurApplyDetailBean or, through NetErrorView, a
 * network error.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.purchase.bean.PurApplyDetailBean;

public interface ViewDetailContract {
    interface ViewDetailView extends NetErrorView{
        void initViewDetail(PurApplyDetailBean detail);
    }
}
