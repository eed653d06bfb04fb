/*
 * Serves the problem submission screen. loadProblemTypes fetches the selectable problem types and
 * sends them to the view. addProblem packs the form entity, the menu name and the attached files
 * into one multipart body, which WorkflowUploadPresenter.uploadFormData posts along with the
 * approval flow view.
 */
package com.garleza.jobplacement.problemreport.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.bean.ProblemTypeResult;
import com.garleza.jobplacement.problemreport.contract.ProblemContract;
import com.garleza.model.bean.ProblemUploadFormBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class ProblemTypePresenter extends WorkflowUploadPresenter<ProblemContract.TypeView> {


    /**
     * The entity goes as a JSON text part named entity, beside the menu name; the file paths go to
     * ApiParams.addFileParts under the part name file.
     */
    public void addProblem(List<String> filePaths, ProblemUploadFormBean entity, ApproverFlowView approveView, int uploadType, String menuName) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("entity", GsonUtils.toJson(entity));
        builder.addFormDataPart("menuName", menuName);
        ApiParams.addFileParts(filePaths, "file", builder);
        uploadFormData(builder, approveView, "workArrange/problem/addWorkProblem", uploadType);
    }


    public void loadProblemTypes() {
        subscribe(createService(WorkPlanApi.class).initWorkProblem(ApiParams.baseParams()), new BaseSubscriber<ResponseBean<ProblemTypeResult>,ProblemContract.TypeView>(getView()){

            @Override
            public void onSuccess(ResponseBean<ProblemTypeResult> result) {
                // Only the types list of the result is passed on; the other fields of
                // ProblemTypeResult are not used here.
                view.upDateType(result.data.getTypes());
            }

        },true);
    }
}
