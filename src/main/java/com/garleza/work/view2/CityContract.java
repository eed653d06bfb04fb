/*
 * The city picker view: network errors, plus showCities for the list that CityPresenter loads.
 */
package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.work.model.bean.CityBean2;

import java.util.List;

public interface CityContract {

    interface CityView extends NetErrorView {
        void showCities(List<CityBean2> data);
    }
}
