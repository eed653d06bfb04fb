/*
 * Callback contract that NurseryStockActivity implements; the presenter delivers one category's
 * stock entries to initSockList, which rebuilds the list.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.nursery.bean.NurseryStockListBean;

import java.util.List;

/**
 * <p>
 * 描述: 苗木种类库存列表
 */

public interface SockListContract {
    interface SockListView extends NetErrorView {
        void initSockList(List<NurseryStockListBean> list);
    }
}
