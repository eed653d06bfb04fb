package com.garleza.base.presenter;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.mvp.SearchHistoryContract;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.SearchHistoryBeanDao;
import com.garleza.model.util.UserPrefs;

import java.util.List;

/**
 * Search history stored per user id in the Code column and per list kind in SortOrder.
 */
public class SearchHistoryPresenter<V extends ErrorInfoView> extends BasePresenter<V> {

    public void loadSearchHistory(int life) {
        String userId = UserPrefs.getUserId();

        List<OptionBean> historyBeans = DaoSessionHolder.getInstance()
                .getDaoSession()
                .getSearchHistoryBeanDao()
                .e()
                .a(SearchHistoryBeanDao.Properties.userId.a(userId),
                        SearchHistoryBeanDao.Properties.type.a(life))
                .a(SearchHistoryBeanDao.Properties.keyId)
                .a(20).a()
                .c();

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
                .e()
                .a(SearchHistoryBeanDao.Properties.userId.a(userId),
                        SearchHistoryBeanDao.Properties.type.a(life))
                .a(SearchHistoryBeanDao.Properties.keyId)
                .a().c();
        if (null != historyBeans && !historyBeans.isEmpty()) {
            SearchHistoryBeanDao dao = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao();
            for (OptionBean bean : historyBeans) {
                dao.f(bean);
            }
        }
    }

    public void saveSearchHistory(String name, int life) {
        String userId = UserPrefs.getUserId();
        SearchHistoryBeanDao dao = DaoSessionHolder.getInstance().getDaoSession().getSearchHistoryBeanDao();
        List<OptionBean> list = dao.e().a(SearchHistoryBeanDao.Properties.userId.a(userId),
                SearchHistoryBeanDao.Properties.searchStr.a(name),
                SearchHistoryBeanDao.Properties.type.a(life))
                .b();
        // Any existing equal entry is deleted and reinserted, so a repeated term is stored once
        // with a new row.
        if (!list.isEmpty()) {
            dao.f(list.get(0));
        }
        OptionBean bean = new OptionBean();
        bean.setName(name);
        bean.setCode(userId);
        bean.setSortOrder(life);
        dao.d(bean);

        V view = getView();
        if (null != view && view instanceof SearchHistoryContract.SearchHistoryView) {
            SearchHistoryContract.SearchHistoryView historyView = (SearchHistoryContract.SearchHistoryView) view;
            // A new term is just appended; a repeated one reloads the list because its position
            // changed.
            if (list.isEmpty()) {
                historyView.addHistoryRecord(bean);
            } else {
                loadSearchHistory(life);
            }
        }
    }

}
