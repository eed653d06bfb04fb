/*
 * View callback that receives the city list as RegionInfo entries, with network errors through
 * NetErrorView.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.companyapproval.bean.RegionInfo;

import java.util.List;

/**
 * 功能描述：城市
 */
public interface CityContract {
    interface CityView extends NetErrorView {
        void getCitySuccess(List<RegionInfo> voList);
    }

}
