package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 新增合同
 */

public interface ContractAddView extends NetErrorView, FlowContract, FlowDetailView {
}
