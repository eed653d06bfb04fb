/*
 * Presenter that keeps search history in a greenDAO table, filtered by the current user id and a
 * numeric type passed as life. Loading reads the newest twenty entries, clearing deletes every
 * matching entry, and saving removes an entry with the same text before inserting it anew. Views
 * that implement SearchHistoryView receive the results; other views only get the database change.
 */
package com.garleza.base.presenter;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.mvp.SearchHistoryContract;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.SearchHistoryBeanDao;
import com.garleza.model.util.UserPrefs;

import java.util.List;

public class SearchHistoryPresenter<V extends ErrorInfoView> extends BasePresenter<V> {

    public void loadSearchHistory(int life) {
        String userId = UserPrefs.getUserId();

        // Sorting keyId in descending order puts the newest rows first, and limit 20 keeps at most
        // twenty entries.
        List<OptionBean> historyBeans = DaoSessionHolder.getInstance()
                .getDaoSession()
                .getSearchHistoryBeanDao()
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(userId),
                        SearchHistoryBeanDao.Properties.type.eq(life))
                .orderDesc(SearchHistoryBeanDao.Properties.keyId)
                .limit(20).build()
                .list();

        V view = getView();
        if (null != view && view instanceof SearchHistoryContract.SearchHistoryView) {
            ((SearchHistoryContract.SearchHistoryView) view).initSearchHistory(historyBeans);
        }
    }

    public void clearSearchHistory(int life) {
        String userId = UserPrefs.getUserId();
        List<OptionBean> historyBeans = DaoSessionHolder.getInstance()
                .getDaoSession()
                .getSearchHistoryBeanDao()
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.userId.eq(userId),
                        SearchHistoryBeanDao.Properties.type.eq(life))
                .orderDesc(SearchHistoryBeanDao.Properties.keyId)
                .build().list();
        // Rows are deleted one at a time; an empty result leaves the table unchanged.
        if (null != historyBeans && !historyBeans.isEmpty()) {
            SearchHistoryBeanDao dao = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao();
            for (OptionBean bean : historyBeans) {
                dao.delete(bean);
            }
        }
    }

    public void saveSearchHistory(String name, int life) {
        String userId = UserPrefs.getUserId();
        SearchHistoryBeanDao dao = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao();
        List<OptionBean> list = dao.queryBuilder().where(SearchHistoryBeanDao.Properties.userId.eq(userId),
                SearchHistoryBeanDao.Properties.searchStr.eq(name),
                SearchHistoryBeanDao.Properties.type.eq(life))
                .list();
        // Deleting an existing copy before inserting moves a repeated search to the newest key
        // instead of storing it twice; only the first match is removed.
        if (!list.isEmpty()) {
            dao.delete(list.get(0));
        }
        OptionBean bean = new OptionBean();
        bean.setName(name);
        bean.setCode(userId);
        bean.setSortOrder(life);
        dao.insert(bean);

        V view = getView();
        if (null != view && view instanceof SearchHistoryContract.SearchHistoryView) {
            SearchHistoryContract.SearchHistoryView historyView = (SearchHistoryContract.SearchHistoryView) view;
            // A new search is added to the view directly, while a repeated one reloads the whole
            // list so the moved entry shows in its new place.
            if (list.isEmpty()) {
                historyView.addHistoryRecord(bean);
            } else {
                loadSearchHistory(life);
            }
        }
    }

}
