package com.garleza.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据: 当前页的记录、记录总数与总页数。
 */
public class PagedResult<T> implements Serializable {

    public List<T> recordList;

    public int totalCount;

    public int pageCount;

    public List<T> getRecordList() {
        return recordList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageCount() {
        return pageCount;
    }
}
