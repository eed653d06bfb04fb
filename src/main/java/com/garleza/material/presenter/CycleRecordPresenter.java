/*
 * Does the same work as the operator variant but for a DetailContract.DetailView: it loads a
 * periodic stock-count detail and submits the audit decision. On load, the record id and menu id
 * go to queryCycleRecordFlowDetail and the data is shown through setDetail. On submit, an
 * AuditBean is built from the inherited businessCode and businessType plus the current user, then
 * sent through submitBean to the operatorConfirm path.
 */
package com.garleza.material.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.material.StockApi;
import com.garleza.material.bean.AuditBean;
import com.garleza.material.bean.MaterialDetail;
import com.garleza.material.contract.DetailContract;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

/**
 * 周期性盘点
 */

public class CycleRecordPresenter extends ApprovalPresenter<DetailContract.DetailView> {

    public void loadCycleRecordDetail(String cycleRecordId, int menuId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("cycleRecordId", cycleRecordId);
        map.put("menuId", menuId);
        subscribe(createService(StockApi.class).queryCycleRecordFlowDetail(map), new BeanSubscriber<ResponseBean<MaterialDetail>, DetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MaterialDetail> detailResponseBean) {
                view.setDetail(detailResponseBean.data);
            }
        }, true);
    }

    /**
     * Overrides the inherited approval hook. The result code and reason are copied straight into
     * the bean, and a null or empty nodeId becomes "0".
     */
    @Override
    public void submitApproval(int state, String stateReason, String nodeId) {
        AuditBean bean = new AuditBean();
        //操作记录id
        bean.cycleRecordId = businessCode;
        // Only businessType 3050202 maps to warehoseState 2; any other value, including a default
        // of zero, maps to 1.
        bean.warehoseState = businessType == 3050202 ? 2 : 1;
        bean.auditDesc = stateReason;
        bean.auditResult = state;
        //nodeId
        bean.nodeInstanceId = TextUtils.isEmpty(nodeId) ? "0" : nodeId;
        //当前审批员ID
        bean.auditUserId = CurrentUser.getInstance().getCurrentUser().getUserId();

        //操作确认
        String url = "mc/resourcesManage/stockManage/McStockCycleRecord/operatorConfirm";
        // The state goes to submitBean as well as into the bean, so the inherited submit logic
        // sees it directly.
        submitBean(state, bean, url);
    }
}
