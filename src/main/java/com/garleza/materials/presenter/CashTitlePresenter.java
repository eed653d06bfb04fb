/*
 * Loads one page of project cash applications for a selection list and marks the currently chosen
 * one. queryCashTitles builds page parameters, calls CostApi, and on success flags the record
 * whose cashApplyId matches before handing the page to ViewUtils.applyListResult along with the
 * same type value.
 */
package com.garleza.materials.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostApi;
import com.garleza.materials.callback.CashTitleContract;
import com.garleza.materials.model.bean.CashApplyListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class CashTitlePresenter extends BasePresenter<CashTitleContract.CashTitleView> {

    /**
     * type goes to both ApiParams.pageParams and ViewUtils.applyListResult, and the final
     * subscribe argument is true only when type is 1.
     */
    public void queryCashTitles(String companyId, final int type, final String cashApplyId) {
        Map<String, Object> params = ApiParams.pageParams("cashTitle", "", type);
        CostApi api = createService(CostApi.class);
        subscribe(api.getProjectCashListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<CashApplyListBean>>, CashTitleContract.CashTitleView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<CashApplyListBean>> data) {
                        PagedResult<CashApplyListBean> mPagedResult = data.data;
                        //修改成true即是选中

                        if (!TextUtils.isEmpty(cashApplyId)) {
                            for (CashApplyListBean bean : mPagedResult.recordList) {
                                if (TextUtils.equals(cashApplyId, bean.cashApplyId)) {
                                    bean.isCheck = true;
                                    break;
                                }
                            }
                        }
                        // The server's totalCount is reported, not the number of records on this
                        // page.
                        ViewUtils.applyListResult(view, type, mPagedResult.totalCount, mPagedResult.recordList);
                    }
                }, type == 1);
    }
}
