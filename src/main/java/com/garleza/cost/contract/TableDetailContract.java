/*
 * Defines a view that handles network errors and flow callbacks and receives a table detail id.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

public interface TableDetailContract {
    interface TableDetailView extends NetErrorView, FlowContract {
        void setTableDetailId(String id);
    }
}
