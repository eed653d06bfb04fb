/*
 * Network side of the add-record screen: it fetches the expense setup data for the category
 * chooser and posts a finished ExpenseRecord. Photo upload comes from FileUploadPresenter, and its
 * success leads the fragment to call submitRecord.
 */
package com.garleza.smallforecast.presenter;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.contractpayment.model.api.ExpensePayApi;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.smallforecast.bean.ExpenseRecord;
import com.garleza.smallforecast.contract.AddRecordContract;

import java.util.Map;

public class AddRecordPresenter extends FileUploadPresenter<AddRecordContract.AddRecordView> {
    /**
     * 提交记录
     */
    public void submitRecord(final ExpenseRecord bean) {
        // The record goes as a JSON body, so its field names follow the SerializedName keys;
        // success maps to uploadSuccess, which closes the screen.
        subscribe(createService(BaseApi.class).postJson(ApiParams.jsonBody(GsonUtils.toJson(bean)), "finance/smallExpense/addSmallExpenseCache"), new BaseSubscriber<ResponseBean, AddRecordContract.AddRecordView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.uploadSuccess();
            }
        }, true);
    }

    /**
     * 查询报销信息
     */
    public void loadReimburseInit() {
        Map<String, Object> params = ApiParams.baseParams();
        // The setup data is scoped to the signed-in company and user id.
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("userId", UserPrefs.getUserId());
        subscribe(createService(ExpensePayApi.class).initExpensePay(params), new BaseSubscriber<ResponseBean<ReimburseInitBean>, AddRecordContract.AddRecordView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ReimburseInitBean> responseBean) {
                view.showReimburseInit(responseBean.data);
            }
        }, true);
    }
}
