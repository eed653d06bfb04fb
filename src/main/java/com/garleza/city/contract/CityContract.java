/*
 * Groups the view contract that the city picker presenter drives.
 */
package com.garleza.city.contract;

import com.garleza.base.mvp.PagedDataView;

public interface CityContract {

    interface CityView extends PagedDataView{

    }

}
