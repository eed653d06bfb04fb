/*
 * View contract for search history: loading the initial list of records and adding a single new
 * record.
 */
package com.garleza.base.mvp;

import com.garleza.model.bean.OptionBean;

import java.util.List;

/**
 * 搜索历史
 */
public interface SearchHistoryContract {

    interface SearchHistoryView{
        //初始化历史搜索记录
        void initSearchHistory(List<OptionBean> lishis);

        //添加搜索记录
        void addHistoryRecord(OptionBean option);
    }
}
