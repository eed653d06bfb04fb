/*
 * Callbacks for a counter-sign screen. A query ends in either queryFinish with the detail or
 * onQueryFailed, and confirm and cancel each report when they finish.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.compactmanager.bean.CompactCounterSignDetailBean;

public interface CompactCounterSignContract {

    interface CompactCounterSignView extends NetErrorView{
        void queryFinish(CompactCounterSignDetailBean detailBean);
        void onQueryFailed();
        void confirmFinish();
        void cancelFinish();
    }
}
