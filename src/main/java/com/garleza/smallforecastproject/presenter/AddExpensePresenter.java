/*
 * Presenter for adding an expense line. loadInitData fetches the reimbursement init data for the
 * current company and user. submitExpense posts a filled SmallExpenseForm as JSON. Each result
 * goes to the view passed to its BaseSubscriber, and a successful submit is reported through
 * uploadSuccess.
 */
package com.garleza.smallforecastproject.presenter;

import com.garleza.model.network.ApiService;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.contractpayment.model.api.ExpensePayApi;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.smallforecastproject.bean.SmallExpenseForm;
import com.garleza.smallforecastproject.contract.AddExpenseContract;

import java.util.Map;

public class AddExpensePresenter extends FileUploadPresenter<AddExpenseContract.AddExpenseView> {

    /**
     * 提交报销
     */
    public void submitExpense(SmallExpenseForm data) {
        // GsonUtils turns the form into a JSON string, which is wrapped as a request body and
        // posted to the relative save path.
        subscribe(createService(ApiService.class)
                .postJson(ApiParams.jsonBody(GsonUtils.toJson(data)), "/mc/constructManage/smallExpense/addSmallExpenseCash"),
                new BaseSubscriber<ResponseBean, AddExpenseContract.AddExpenseView>(getView()) {
            @Override
            public void onSuccess(ResponseBean data) {
                // Only success is handled here; the response body is not read.
                view.uploadSuccess();
            }
        }, true);
    }

    /**
     * 加载报销初始化数据
     */
    public void loadInitData() {
        // Starts from the shared base parameters, then adds the current user's ids.
        Map<String, Object> params = ApiParams.baseParams();
        // companyId is filled from UserPrefs.getCompanyId as shown.
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("userId", UserPrefs.getUserId());
        subscribe(createService(ExpensePayApi.class).initExpensePay(params),
                new BaseSubscriber<ResponseBean<ReimburseInitBean>, AddExpenseContract.AddExpenseView>
                (getView()) {

            @Override
            public void onSuccess(ResponseBean<ReimburseInitBean> data) {
                view.showReimburseInit(data.data);
            }
        }, true);
    }
}
