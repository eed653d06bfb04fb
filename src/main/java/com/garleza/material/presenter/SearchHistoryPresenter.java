/*
 * Backs a stock search screen with local history. It runs paged server searches from a
 * StockNameBean and keeps per-user search terms in a greenDAO table. The load, clear and save
 * history methods all filter by the current user's id, read fresh from CurrentUser on each call.
 * Database work runs on the calling thread, not through subscribe.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.StockApi;
import com.garleza.material.bean.StockDeviceBean;
import com.garleza.material.bean.StockNameBean;
import com.garleza.material.contract.SearchHistoryContract;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.SearchHistoryBeanDao;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.List;

import okhttp3.RequestBody;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract.SearchHistoryView> {


    /**
     * Sends the search bean as JSON with the user identity, the page and a page size of 20.
     * totalCount is read as a field while the records come from getRecordList.
     */
    public void loadHistoryPage(int page, StockNameBean searchBean) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(searchBean));
        subscribe(createService(StockApi.class)
                .queryStockListByType(body, UserPrefs.getUserIdentity(), page, 20), new LoadErrorSubscriber<ResponseBean<PagedResult<StockDeviceBean>>, SearchHistoryContract.SearchHistoryView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PagedResult<StockDeviceBean>> stockResponseBean) {
                ViewUtils.applyListResult(view, page, stockResponseBean.data.totalCount, stockResponseBean.data.getRecordList());

            }
        });

    }
    public void loadSearchHistory() {
        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        // Only the current user's rows are returned, sorted by keyId in ascending order, so the
        // oldest inserted terms come first if keys grow with each insert.
        List<OptionBean> optionBeans = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao()
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(userId))
                .orderAsc(SearchHistoryBeanDao.Properties.keyId)
                .build()
                .list();

        SearchHistoryContract.SearchHistoryView searchHistoryView = getView();
        // The view may already be detached, because this call is made directly rather than through
        // a subscriber; in that case the result is dropped.
        if (searchHistoryView != null) {
            searchHistoryView.setSearchHistory(optionBeans);
        }
    }

    public void clearSearchHistory() {
        // This deletes only the current user's history rows.
        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        // Running a bulk delete without detaching leaves any OptionBean instances already cached
        // in the DAO session. Deleted rows can still surface through load-by-key until that cache
        // is cleared.
        DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao()
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(userId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 存储到本地数据库
     */
    public void saveSearchHistory(OptionBean optionBean) {
        // Deduplicates by the current user id and a searchStr equal to the bean's name. The bean
        // is inserted only when no such row exists. This method sets neither the userId nor the
        // searchStr field on the bean, so later duplicate checks only match if the caller filled
        // both. Saving the same name twice for the same user stores one row.
        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        SearchHistoryBeanDao dao = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao();
        List<OptionBean> list = dao.queryBuilder().where(SearchHistoryBeanDao.Properties.userId.eq(userId),
                SearchHistoryBeanDao.Properties.searchStr.eq(optionBean.getName())).list();
        if (list == null || list.size() == 0) {
            dao.insert(optionBean);
        }
    }

}
