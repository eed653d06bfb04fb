/*
 * Sends cash-apply submissions through the inherited workflow upload helpers. The petty-cash path
 * posts a multipart form holding the bean as JSON, an optional menu name, a signature image and
 * files. The project path instead fills workflow fields on a bean and posts it as a flow rule.
 */
package com.garleza.pettycash.presenter;

import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.pettycash.contract.ApproveContract;
import com.garleza.pettycash.model.bean.PettyCashApplyBean;
import com.garleza.pettycash.model.bean.PettyCashSubmitBean;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class ApplyCashPresenter extends WorkflowUploadPresenter<ApproveContract> {
    public void submitApplyCash(ApproverFlowView approverFlowView, PettyCashApplyBean bean,
                                List<String> files, String menuName, String autographImg) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        // The whole apply bean travels as one JSON string in the entity part.
        builder.addFormDataPart("entity", GsonUtils.toJson(bean));
        // menuName is added only when it is not null.
        if (menuName != null) {
            builder.addFormDataPart("menuName", menuName);
        }
        builder.addFormDataPart("autographImg", autographImg);
        ApiParams.addFileParts(files, "file", builder);
        // The fixed business type 2040400 is passed along with the endpoint path to the inherited
        // uploadFormData.
        uploadFormData(builder, approverFlowView, "finance/applyCash/addApplyCash", 2040400);
    }

    /**
     * 项目部申请
     */
    public void submitProjectCashApply(ApproverFlowView approverFlowView, PettyCashSubmitBean bean, String menuName) {
        // Company, approver nodes, menu and rule are filled here from shared prefs and the flow
        // view, overwriting any values the caller set on the bean.
        bean.companyId = UserPrefs.getCompanyId();
        bean.nodeList = approverFlowView.getUploadNodes();
        bean.menuId = 3021000;
        bean.menuName = menuName;
        bean.ruleId = approverFlowView.getApproveType();
        uploadFlowRule(bean, approverFlowView, "mc/constructManage/projectcashapply/addProjectCashApply");
    }
}
