/*
 * Runs the paged search of item records and manages the local search history kept in the greenDAO
 * store. History rows are filtered by the current user's id. Loading and clearing only touch rows
 * of type 1, while saving uses the type carried in the record itself.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.chattelmanager.contract.ChattelSearchContract;
import com.garleza.chattelmanager.request.ChattelSaveRequest;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.SearchHistoryBeanDao;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import org.greenrobot.greendao.Property;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 档案搜索
 */
public class ChattelListPresenter extends BasePresenter<ChattelSearchContract.ChattelSearchView> {

    //根据物资类型查询所有物资列表
    public void loadChattelList(final int page, ChattelSaveRequest request) {
        RequestBody jsonBody = ApiParams.jsonBody(GsonUtils.toJson(request));
        subscribe(createService(ChattelApi.class).queryChattelActualityListPage(jsonBody, UserPrefs.getUserIdentity(),
                        20, page),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ChattelListBean>>, ChattelSearchContract.ChattelSearchView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ChattelListBean>> b) {
                        ViewUtils.applyListResult((PagedDataView) view, page, b.data.totalCount, b.data.getRecordList());
                    }
                });
    }


    /**
     * 加载搜索历史记录
     */
    public void loadSearchHistory() {
        // The user id is read at call time, so history follows whichever user is current.
        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        List<OptionBean> data =
                DaoSessionHolder.getInstance().getDaoSession()
                        .getSearchHistoryBeanDao().queryBuilder()
                        .where(SearchHistoryBeanDao.Properties.userId.eq(userId), SearchHistoryBeanDao.Properties.type.eq(1))
                        .orderAsc(new Property[]{SearchHistoryBeanDao.Properties.keyId}).build().list();
        ChattelSearchContract.ChattelSearchView searchView = getView();
        // The history is delivered only while a view is attached. With no view attached, the query
        // result is dropped.
        if (searchView != null) {
            searchView.setSearchHistory(data);
        }
    }

    /**
     * 清空搜索历史记录
     */
    public void clearSearchHistory() {
        // This uses the same query as loadSearchHistory, so only type 1 rows of the current user
        // are removed, and rows of other users or types remain.
        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        List<OptionBean> data =
                DaoSessionHolder.getInstance().getDaoSession()
                        .getSearchHistoryBeanDao().queryBuilder()
                        .where(SearchHistoryBeanDao.Properties.userId.eq(userId), SearchHistoryBeanDao.Properties.type.eq(1))
                        .orderAsc(new Property[]{SearchHistoryBeanDao.Properties.keyId}).build().list();
        if (data != null && !data.isEmpty())
            for (OptionBean h : data) {
                // Rows are deleted one at a time through the DAO, inside the loop over the query
                // result.
                DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao().delete(h);
            }
    }

    /**
     * 保存一条搜索历史记录
     */
    public void saveSearchHistory(OptionBean record) {
        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        SearchHistoryBeanDao dao = DaoSessionHolder.getInstance().getDaoSession()
                .getSearchHistoryBeanDao();
        // A record counts as a duplicate when user, search text (record.getName()) and type
        // (record.getSortOrder()) all match. A record whose sortOrder is not 1 is stored but is
        // not returned by loadSearchHistory or clearSearchHistory.
        List<OptionBean> history = dao.queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(userId), SearchHistoryBeanDao.Properties.searchStr.eq(record.getName()),
                        SearchHistoryBeanDao.Properties.type.eq(record.getSortOrder()))
                .list();
        // The insert happens only when no matching row exists, so saving the same search twice
        // keeps one row.
        if (history == null || history.size() == 0) {
            dao.insert(record);
        }
    }

}
