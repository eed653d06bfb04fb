/*
 * The purchase form view combines network error handling and flow detail callbacks.
 * getBuyTypeSuccess receives the types that BuyPresenter.loadBuyTypes fetched.
 */
package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.work.model.bean.DictItemBean;
import com.garleza.workflow.contract.FlowDetailView;

import java.util.List;

public interface BuyTypeContract {
    interface BuyTypeView extends NetErrorView, FlowDetailView {
        void getBuyTypeSuccess(List<DictItemBean> data);
    }
}
