/*
 * View contract that receives the industry list as StoreQueryIndustryListBean items, with
 * NetErrorView covering failures.
 */
package com.garleza.store.auth.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.store.auth.bean.StoreQueryIndustryListBean;

import java.util.List;

/**
 * 行业
 */

public interface IndustryContract {

    interface IndustryView extends NetErrorView {
        void onIndustriesLoaded(List<StoreQueryIndustryListBean> beans);
    }

}
