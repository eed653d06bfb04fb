/*
 * Presenter for a saved expense draft. deleteCash posts the draft id for deletion and reports
 * success to the view. loadDetail fetches one detail, converts its untyped payload into a
 * SmallExpenseDetail with FileBean attachments, and shows it. Both calls build form parameters
 * from ApiParams.baseParams before posting.
 */
package com.garleza.smallforecastproject.presenter;

import com.garleza.model.network.ApiService;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.smallforecastproject.bean.SmallExpenseDetail;
import com.garleza.smallforecastproject.contract.ExpenseCacheContract;

import java.util.Map;

import rx.functions.Func1;

public class ExpenseCachePresenter extends BasePresenter<ExpenseCacheContract.ExpenseCacheView> {

    /**
     * 删除草稿箱
     */
    public void deleteCash(String cashId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The same id is sent as expenseCacheId here but as detailId in loadDetail.
        params.put("expenseCacheId", cashId);
        subscribe(createService(ApiService.class)
                .postForm(params, "/mc/constructManage/smallExpense/delSmallExpenseCash"),
                new BaseSubscriber<ResponseBean, ExpenseCacheContract.ExpenseCacheView>(getView()) {
            @Override
            public void onSuccess(ResponseBean data) {
                view.showDeleteSuccess();
            }
        }, true);
    }

    /**
     * 草稿箱详情
     */
    public void loadDetail(String cashId, int billType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("detailId", cashId);
        // billType goes to the server unchanged, under the key expenseFlag.
        params.put("expenseFlag", billType);
        subscribe(createService(ApiService.class)
                .postForm(params, "/mc/constructManage/smallExpense/querySmallExpenseDetailById")
                .map(new Func1<ResponseBean, ResponseBean<SmallExpenseDetail>>() {
                    // Runs on the raw response before the subscriber sees it, which lets the
                    // subscriber be typed to SmallExpenseDetail.
                    @Override
                    public ResponseBean<SmallExpenseDetail> call(ResponseBean responseBean) {
                        // 将返回数据转为详情对象，并把附件列表转为文件对象
                        SmallExpenseDetail detail = GsonUtils.fromJsonObject(responseBean.data, SmallExpenseDetail.class);
                        // Gson fills the raw attachList with generic map entries, so the list is
                        // converted again into FileBean objects.
                        detail.attachList = GsonUtils.convertList(detail.attachList, FileBean.class);
                        // The same response object is reused, with its data replaced by the typed
                        // detail.
                        responseBean.data = detail;
                        return responseBean;
                    }
                }), new BaseSubscriber<ResponseBean<SmallExpenseDetail>, ExpenseCacheContract.ExpenseCacheView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<SmallExpenseDetail> data) {
                // Shows the detail produced by the map step.
                view.showDetail(data.data);
            }
        }, true);
    }
}
