package com.garleza.base.mvp;

/**
 * 翻页列表数据加载接口
 */
public interface PagedDataView<T> extends ListDataView<T>, StatefulView {
}
