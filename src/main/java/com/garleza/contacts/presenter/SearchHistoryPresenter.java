/*
 * Pages through the company's users on the server and keeps the current user's contact search
 * history in the local greenDAO store. loadUsers requests pages of 20 and hands the total and
 * records to ViewUtils.applyListResult. The history methods read, clear and add rows filtered by
 * the user id in UserPrefs, and load and clear are limited to type 2.
 */
package com.garleza.contacts.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.contract.SearchHistoryContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.SearchHistoryBeanDao;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

/**
 * desc: 搜索通讯录 人员
 */
public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract.SearchHistoryView> {

    public void loadUsers(int page, String userName, String filterFlag) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        // userName is sent only when non-empty; otherwise the parameter is omitted.
        if (!TextUtils.isEmpty(userName))
            params.put("userName", userName);
        // Page size is fixed at 20. page is passed through unchanged as currentPage, so the caller
        // chooses the numbering.
        params.put("pageSize", 20);
        params.put("currentPage", page);
        params.put("filterFlag", filterFlag);
        subscribe(createService(ContactsApi.class).getAllUserList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<ContactsPersonBean>>, PagedDataView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<ContactsPersonBean>> response) {
                PagedResult<ContactsPersonBean> data = response.data;
                ViewUtils.applyListResult(view, page, data.totalCount, data.recordList);
            }
        });
    }

    public void loadUsersByFlag(int page, String userName, boolean isCompany) {
        // isCompany true sends the current user's id as filterFlag; false sends an empty string.
        loadUsers(page, userName, isCompany ? UserPrefs.getUserId() : "");
    }

    public void loadSearchHistory() {
        String uid = UserPrefs.getUserId();
        // Only the current user's rows with type 2 are read, in ascending keyId order.
        List<OptionBean> list = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao()
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(uid),
                        SearchHistoryBeanDao.Properties.type.eq(2))
                .orderAsc(SearchHistoryBeanDao.Properties.keyId)
                .build()
                .list();
        SearchHistoryContract.SearchHistoryView view = getView();
        // This local read delivers straight to getView(), so a null view is skipped.
        if (view != null) {
            view.setSearchHistory(list);
        }
    }

    public void clearSearchHistory() {
        String uid = UserPrefs.getUserId();
        List<OptionBean> mData = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao()
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(uid),
                        SearchHistoryBeanDao.Properties.type.eq(2))
                .orderAsc(SearchHistoryBeanDao.Properties.keyId)
                .build()
                .list();
        // Only the current user's type 2 rows are deleted, one by one; history of other types or
        // users stays.
        if (mData != null && !mData.isEmpty()) {
            for (OptionBean history : mData) {
                DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao().delete(history);
            }
        }
    }

    public void saveSearchHistory(OptionBean optionBean)  {
        String uid = UserPrefs.getUserId();
        SearchHistoryBeanDao dao = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao();
        // A duplicate is a row with the same user id, a searchStr equal to the bean's name, and a
        // type equal to the bean's sort order.
        List<OptionBean> list = dao.queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(uid),
                        SearchHistoryBeanDao.Properties.searchStr.eq(optionBean.getName()),
                        SearchHistoryBeanDao.Properties.type.eq(optionBean.getSortOrder()))
                .list();
        // A row is inserted only when no duplicate exists, so saving the same search twice keeps
        // one row; existing rows are never updated.
        if (list == null || list.size() == 0) {
            //不存在时才加入数据库
            dao.insert(optionBean);
        }
    }
}
