/*
 * Fetches an approval flow definition for a module, picks which rule's nodes apply by evaluating
 * rule expressions against a numeric value, and sends the chosen rule id, cid and nodes to the
 * view. The three public loaders only build request fields and choose a path, then call
 * requestFlowDef, which loads once and caches the result in flowQuery. applyFlowQuery does the
 * choosing, using checkRuleExpr and evalExpr for conditional rules. getNodeList turns the
 * adapter's picks into upload beans.
 */
package com.garleza.workflow.approval;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ExpressionCalculator;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.adapter.ApprovalPersonAdapter;
import com.garleza.workflow.api.WorkflowApi;
import com.garleza.workflow.bean.FlowAuditBean;
import com.garleza.workflow.bean.FlowQueryNodeBean;
import com.garleza.workflow.bean.FlowQueryRuleBean;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.contract.NodeSelectContract;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批流
 */

public class FlowDefPresenter extends BasePresenter<NodeSelectContract.NodeSelectView> {
    //缓存
    private FlowAuditBean flowQuery;

    /**
     * 获取审批流
     *
     * @param menuId    当前模块ID
     */
    public void loadFlowDef(double ruleValue, int menuId) {
        // The module id and the signed-in user's company, org and user ids select which flow
        // definition the server returns.
        Map<String, Object> param = ApiParams.baseParams();
        param.put("menuId", menuId);
        param.put("companyId", UserPrefs.getCompanyId());
        param.put("orgId", UserPrefs.getOrgId());
        param.put("userId", UserPrefs.getUserId());
        // Null extra params select getFlowInfo; true lets a type 3 flow finish at once without
        // showing any nodes.
        requestFlowDef(ruleValue, param, "oa/workflow/getFlowDefByMenuId", null, true);
    }

    public void initWorkFlow(double ruleValue, int menuId, Map<String, Object> params) {
        boolean autoSubmit = false;
        Map<String, Object> param = ApiParams.baseParams();
        param.put("menuId", menuId);
        param.put("companyId", UserPrefs.getCompanyId());
        param.put("orgId", UserPrefs.getOrgId());
        param.put("userId", UserPrefs.getUserId());
        String url = null;
        // Only these menu ids send a request, each to its own initWorkFlow path with the extra
        // params; any other menuId sends nothing. The listed ids keep autoSubmit false, so a type
        // 3 flow still goes through the node branch of applyFlowQuery.
        switch (menuId) {
            case 3050101:
            case 3050103:
            case 3050105:
            case 3050106:
                url = "mc/resourcesManage/chattelManage/chattelCycleRecord/initWorkFlow";
                break;
            case 3050201:
            case 3050202:
            case 3050203:
            case 3050204:
                url = "mc/resourcesManage/stockManage/McStockCycleRecord/initWorkFlow";
                break;
            default:
                autoSubmit = true;
                break;
        }
        if (url != null) {
            requestFlowDef(ruleValue, param, url, params, autoSubmit);
        }
    }

    public void initStockWorkFlow(double ruleValue, int stockMenuId, String storeId, int storeType) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("stockMenuId", stockMenuId);
        param.put("currentAddressId", storeId);
        param.put("currentAddressType", storeType);
        String url = "";
        // Only 3050201 to 3050203 set the stock path; for any other stockMenuId, url stays empty.
        switch (stockMenuId) {
            case 3050201:
            case 3050202:
            case 3050203:
                url = "mc/resourcesManage/stockManage/McStockCycleRecord/initWorkFlow";
                break;
        }
        // A non-null empty map selects getFlowInfoWithParams; false keeps type 3 flows on the node
        // branch.
        requestFlowDef(ruleValue, param, url, new HashMap(), false);
    }

    private void requestFlowDef(final double ruleValue, Map<String, Object> conditions, String url,
                                Map<String, Object> params, final boolean entireConfirm) {
        // The cache is not tied to url, menu or conditions: after the first successful load, every
        // later call reuses that bean without a request and only re-runs rule matching with the
        // new ruleValue.
        if (flowQuery != null) {//有缓存
            applyFlowQuery(getView(), flowQuery, ruleValue, entireConfirm);
        } else
            subscribe(params != null ? createService(WorkflowApi.class).getFlowInfoWithParams(conditions, url, params) :
                            createService(WorkflowApi.class).getFlowInfo(conditions, url),
                    new BaseSubscriber<ResponseBean<FlowAuditBean>, NodeSelectContract.NodeSelectView>(getView()) {
                        @Override
                        public void onSuccess(ResponseBean<FlowAuditBean> response) {
                            // Stored before it is applied, so every later call takes the cache
                            // branch.
                            flowQuery = response.data;
                            // On the first load, condition rules are tested against ruleValue.
                            applyFlowQuery(view, flowQuery, ruleValue, entireConfirm);
                        }
                    }, true);
    }

    /**
     * Example: for type 1 with condition type 1 and rules A then B, if A's expression does not
     * yield 1 but B's does, B's id and nodes are shown; if neither yields 1, A's are shown.
     */
    private void applyFlowQuery(NodeSelectContract.NodeSelectView view, FlowAuditBean bean, double ruleValue, boolean submitToHost) {
        boolean refreshUser = false;
        String ruleId = null;
        int flowAuditType = bean.getFlowAuditType();
        // Type 3 stops here only when submitToHost is true, reporting rule id "0"; with false it
        // falls to the branch below and uses the bean's own node list.
        if (flowAuditType == 3 && submitToHost) {//无节点
            view.showAuditUser("0", bean.getCid());
            view.dismissDialog();
        } else {//有节点
            List<FlowQueryNodeBean> nodeList = null;
            if (flowAuditType == 1 && bean.getFlowConditionType() == 1) {//按条件匹配规则
                List<FlowQueryRuleBean> auditList = bean.getFlowQueryRule();
                FlowQueryRuleBean firstRule;
                // A null or empty rule list leaves nodeList null, so the view is told nothing.
                if (auditList != null && !auditList.isEmpty()) {
                    for (FlowQueryRuleBean ruleBean : auditList) {
                        // Rules with a null expression are skipped, and the first rule in list
                        // order that matches wins.
                        if (ruleBean.getRuleExp() != null &&
                                checkRuleExpr(ruleBean.getRuleExp(), ruleValue)) {//匹配审批流
                            refreshUser = true;
                            nodeList = ruleBean.getFlowQueryNode();
                            ruleId = ruleBean.getRuleId();
                            break;
                        }
                    }
                    if (!refreshUser) {//没有匹配到则取第一个
                        firstRule = auditList.get(0);
                        ruleId = firstRule.getRuleId();
                        nodeList = firstRule.getFlowQueryNode();
                        refreshUser = true;
                    }
                }
            } else {
                // Flows without conditional rules use the bean's top-level node list and report
                // rule id "0".
                ruleId = null;
                nodeList = bean.getFlowQueryNode();
                refreshUser = true;
            }

            // A null node list, whether from the bean or from the chosen rule, means the view gets
            // no call.
            if (refreshUser && nodeList != null) {
                view.showAuditUser(ruleId == null ? "0" : ruleId, bean.getCid());
                view.showFlowNodes(nodeList);
            }
        }
    }

    /**
     * 组装数据
     */
    public List<NodeListUploadBean> getNodeList(ApprovalPersonAdapter adapter) {
        // A null adapter gives null, not an empty list.
        return adapter == null ? null : ActivityLauncher.parseNodeList(adapter.getData());
    }

    /**
     * A rule matches only when every evaluated part yields exactly 1; any exception during
     * evaluation counts as no match and is only printed.
     */
    private boolean checkRuleExpr(String ruleExp, double ruleValue) {
        double result = 1;
        boolean matched = true;
        if (ruleExp.contains("&&")) {
            try {
                // Only split[0] and split[1] are evaluated; for "a&&b", both a and b must yield 1.
                String[] split = ruleExp.split("&&");
                double evalExpr1 = evalExpr(split[0], ruleValue);
                double evalExpr2 = evalExpr(split[1], ruleValue);
                if (!(evalExpr1 == result && evalExpr2 == result)) {
                    matched = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                matched = false;
            }
        } else {
            //单个表达式
            try {
                if (evalExpr(ruleExp, ruleValue) != result) {
                    matched = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                matched = false;
            }
        }
        return matched;
    }

    private double evalExpr(String expr, double ruleValue) throws Exception {
        // A fresh calculator is built for each call, with ruleValue bound to the variable x, so
        // rule expressions are written in terms of x.
        ExpressionCalculator calculator = new ExpressionCalculator();
        calculator.setExpression(expr);
        calculator.putVariable("x", ruleValue);
        return (double) calculator.calculate();
    }
}
