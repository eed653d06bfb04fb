/*
 * View callback receiving one WeatherLogBean through initLogDetail, on top of NetErrorView.
 */
package com.garleza.greencure.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.greencure.bean.WeatherLogBean;

public interface WeatherLogContract
{
    interface View2 extends NetErrorView{
        void initLogDetail(WeatherLogBean logBean);
    }
}
