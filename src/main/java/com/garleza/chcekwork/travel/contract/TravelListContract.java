/*
 * Paged travel-list view that also receives the whole page bean for header display.
 */
package com.garleza.chcekwork.travel.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.chcekwork.travel.model.bean.TravelPageBean;

public interface TravelListContract {
    interface ListView2 extends PagedDataView{
        void showHeaderData(TravelPageBean pageBean);
    }
}
