/*
 * Serves the consume-type screen in two ways: it loads expense pay types from the expense-pay init
 * call, and it uploads a reimbursement detail with files. The upload is a multipart form built
 * here and subscribed directly rather than through the inherited upload helpers. On success the
 * view is told, and scheduleFinishActivity is called afterward.
 */
package com.garleza.pettycash.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.contractpayment.model.api.ExpensePayApi;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.pettycash.contract.ConsumeTypeContract;
import com.garleza.pettycash.model.api.PettyCashApi;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class ConsumeTypePresenter extends WorkflowUploadPresenter<ConsumeTypeContract.ConsumeTypeView> {
    //    报销/请款上传单据
    public void uploadConsumeFiles(String entity, String applyCashId, List<String> files) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        // entity arrives already serialized, so the caller is responsible for its JSON form.
        builder.addFormDataPart("entity", entity);
        builder.addFormDataPart("applyCashId", applyCashId);
        ApiParams.addFileParts(files, "file", builder);
        subscribe(createService(PettyCashApi.class).addExpensePayDetail(builder.build().parts()),
                new BaseSubscriber<ResponseBean, ConsumeTypeContract.ConsumeTypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        view.uploadSuccess();
                        // The call is qualified with the outer class because it runs inside the
                        // anonymous subscriber.
                        ConsumeTypePresenter.this.scheduleFinishActivity();
                    }
                }, true);
    }

    public void loadConsumeType() {
        subscribe(createService(ExpensePayApi.class).initExpensePay(ApiParams.baseParams()), new BaseSubscriber<ResponseBean<ReimburseInitBean>, ConsumeTypeContract.ConsumeTypeView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ReimburseInitBean> bean) {
                // Only the expensePayTypes list of the init response reaches the view.
                view.setConsumeType(bean.data.expensePayTypes);
            }
        }, true);
    }
}
