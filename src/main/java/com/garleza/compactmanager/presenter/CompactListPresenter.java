/*
 * Drives the contract list screen with three unrelated requests: the contract type dictionary, the
 * add-permission check and a paged contract search. Type and permission results are passed to the
 * view unchanged. The search builds a JSON body that includes the logged-in user's company and
 * user ids, then feeds the page into the shared paging helper. The view must implement both
 * CompactBottomView and PagedDataView, because the list result is applied through a cast.
 */
package com.garleza.compactmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.bean.CompactMessageListBean;
import com.garleza.compactmanager.bean.CompactSearchBean;
import com.garleza.compactmanager.contract.CompactBottomContract.CompactBottomView;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 合同列表界面的presenter
 */
public class CompactListPresenter extends BasePresenter<CompactBottomView> {

    /**
     * 请求所有合同类型
     */
    public void initCompactType() {
        // Sends only the base parameters and hands the whole type list to the view without
        // filtering.
        subscribe(createService(CompactManagerApi.class).queryPurchaseContractItem(ApiParams.baseParams()), new BaseSubscriber<ResponseBean<List<CompactDictItemBean>>, CompactBottomView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<CompactDictItemBean>> listResponseBean) {
                view.initCompactTypeSuccess(listResponseBean.data);
            }
        }, true);
    }

    /**
     * 是否有添加合同权限
     */
    public void checkAddPermission(String projectId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("projectId", projectId);
        subscribe(createService(CompactManagerApi.class).isHavePermission(params), new BaseSubscriber<ResponseBean<String>, CompactBottomView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> listResponseBean) {
                // The permission answer arrives as the raw string in data, and the view decides
                // how to read it.
                view.checkAddPermissionSuccess(listResponseBean.data);
            }
        }, true);
    }

    /**
     * 请求合同列表，每页20条
     */
    public void queryCompactList(String projectId, String purchaseContractTitle, String purchaseContractType, String searchType, int page) {
        CompactSearchBean searchBean = new CompactSearchBean();
        // A current user must be present, because the company id and user id are read from it with
        // no null check.
        CurrentUser instance = CurrentUser.getInstance();
        UserInfo currentUser = instance.getCurrentUser();
        searchBean.companyId = currentUser.getCompanyId();
        searchBean.projectId = projectId;
        searchBean.purchaseContractTitle = purchaseContractTitle;
        searchBean.purchaseContractType = purchaseContractType;
        searchBean.searchType = searchType;
        searchBean.userId = currentUser.getUserId();
        // The search filters travel as a JSON body, while the page, the fixed page size of 20 and
        // the user identity go as separate call arguments.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(searchBean));
        // Unlike the other calls in this presenter, subscribe is invoked here without the trailing
        // true argument.
        subscribe(createService(CompactManagerApi.class).queryPurchaseContractListPage(body, page , 20, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean<CompactMessageListBean>, CompactBottomView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CompactMessageListBean> listResponseBean) {
                // The cast requires the view to be a PagedDataView as well. The page number passed
                // in is reused so that applyListResult knows which page the records belong to, and
                // it uses totalNum as the overall record count.
                ViewUtils.applyListResult((PagedDataView) view, page, listResponseBean.data.totalNum, listResponseBean.data.recordList);
                // The count field, not totalNum, is what the view uses for its bottom number
                // display.
                view.initBottomNum(listResponseBean.data.count);
            }
        });
    }
}
