/*
 * Defines the callbacks TravelManagerPresenter uses to hand the view a loaded record list with its
 * status, and to report that an upload finished.
 */
package com.garleza.chcekwork.travelmanager.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.chcekwork.travelmanager.model.bean.TravelManagerBean;

import java.util.List;

public interface TravelManagerContract {

    interface TravelManagerView extends StatefulView {
        void onTravelManagerListSuccess(List<TravelManagerBean> list, Integer manageStatus);
        void uploadSuccess();
    }
}
