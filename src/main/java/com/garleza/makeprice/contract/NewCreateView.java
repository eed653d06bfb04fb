package com.garleza.makeprice.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 新增即时定价：先传附件，再随审批流提交
 */
public interface NewCreateView extends NetErrorView, FileUploadView, FlowDetailView {
}
