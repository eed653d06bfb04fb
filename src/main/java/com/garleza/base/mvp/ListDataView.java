/*
 * Receives list results: a first page with a has-next flag, a later page with its index, or a
 * failure.
 */
package com.garleza.base.mvp;

import java.util.List;

/**
 * 数据回调接口
 */
public interface ListDataView<T> {

    /**
     * 刷新数据
     */
    void refresh(List<T> result, boolean hasNextPage);

    /**
     * 加载更多
     */
    void loadMore(List<T> result, int pageIndex);

    void loadError();
}
