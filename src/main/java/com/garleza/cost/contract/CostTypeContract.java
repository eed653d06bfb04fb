/*
 * Defines the cost type view, which gets network errors and receives the loaded list of cost
 * types.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.cost.bean.CostTypeBean;

import java.util.List;

public interface  CostTypeContract {
    interface CostTypeView extends NetErrorView {
        void setCostTypeList(List<CostTypeBean> costTypeList);
    }
}
