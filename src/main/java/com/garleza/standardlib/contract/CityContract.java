/*
 * View that receives the city list for a province; network errors come through NetErrorView.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.standardlib.bean.CityInfo;

import java.util.List;

public interface CityContract {

    interface CityView extends NetErrorView {

        /**
         * 获取所有市列表成功
         */
        void getCitySuccess(List<CityInfo> list);

    }

}
