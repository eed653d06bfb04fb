/*
 * View callbacks for choosing approvers per flow node. A node list opens the dialog, and the
 * people chosen are shown keyed by a rule id and a cid. Network errors reach the view through
 * NetErrorView.
 */
package com.garleza.workflow.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.bean.FlowQueryNodeBean;

import java.util.List;

public interface NodeSelectContract {
    interface NodeSelectView extends NetErrorView {
        /** 展示弹窗 */
        void showFlowNodes(List<FlowQueryNodeBean> nodes);

        /** 展示节点选中的人员 */
        void showAuditUser(String ruleId, String cid);

        /** 关闭弹窗 */
        void dismissDialog();
    }
}
