/*
 * Loads the user's payees one page at a time and deletes payees, both through network calls whose
 * results go back to the list view.
 */
package com.garleza.payee;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.base.CommonApi;

import java.util.Map;

import rx.Observable;

/**
 * 收款人
 */
class PayeeListPresenter extends BasePresenter<PayeeListContract.PayeeListView> {

    public void loadPage(final int page) {
        Map<String, Object> params = ApiParams.pageParams(null, null, page);
        // The query is scoped by adding the user id from UserPrefs to the standard page
        // parameters.
        params.put("userId", UserPrefs.getUserId());
        Observable<ResponseBean<PagedResult<PayeeListBean>>> observable = createService(PayeeListApi.class).queryPage(params);
        subscribe(
                observable,
                new LoadErrorSubscriber<ResponseBean<PagedResult<PayeeListBean>>, PayeeListContract.PayeeListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<PayeeListBean>> result) {
                        // Only recordList is passed on, along with the page number that was
                        // requested.
                        PagedResult<PayeeListBean> data = result.data;
                        ViewUtils.applyListResultDefault(view, page, data.recordList);
                    }
                }
        );
    }

    /**
     * 删除收款人
     */
    public void deletePayee(final String id) {
        Map<String, Object> params = ApiParams.baseParams();
        // The server takes the payee's id under the key accountId.
        params.put("accountId", id);
        subscribe(createService(CommonApi.class).postForm(params, "finance/oaReceiveAccount/deleteOaReceiveAccount"),
                new BaseSubscriber<ResponseBean, PayeeListContract.PayeeListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        // The id is echoed back so the view can check it against the payee it was
                        // opened with.
                        view.onDeleteSuccess(id);
                    }
                },
                true
        );
    }

}
