/*
 * ProblemTypePresenter sends the loaded problem types to upDateType; the network-error and
 * flow-detail callbacks come from the parent views.
 */
package com.garleza.jobplacement.problemreport.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.jobplacement.bean.ProblemType;
import com.garleza.workflow.contract.FlowDetailView;

import java.util.List;

public interface ProblemContract {
    interface TypeView extends NetErrorView,FlowDetailView{
        void upDateType(List<ProblemType> problemType);
    }
}
