/*
 * Drives the location-record screen of a travel application: it fetches the records already filed
 * and posts a new one chosen from a map POI. loadManageList passes the record list and
 * manageStatus to onTravelManagerListSuccess. uploadLocation only signals uploadSuccess and does
 * not reload the list, so refreshing it is left to the view.
 */
package com.garleza.chcekwork.travelmanager.presenter;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chcekwork.travelmanager.contract.TravelManagerContract;
import com.garleza.chcekwork.travelmanager.model.api.TravelManagerApi;
import com.garleza.chcekwork.travelmanager.model.bean.TravelManagerBean;
import com.garleza.chcekwork.travelmanager.model.bean.TravelManagerListBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class TravelManagerPresenter extends BasePresenter<TravelManagerContract.TravelManagerView> {

    public void loadManageList(String applyId) {
        Map<String, Object> map = ApiParams.baseParams();
        // The query key here is checkOffApplyId, while uploadLocation sends the same id as
        // offApplyId.
        map.put("checkOffApplyId", applyId);
        subscribe(createService(TravelManagerApi.class).queryManageList(map), new BeanSubscriber<ResponseBean<TravelManagerListBean>, TravelManagerContract.TravelManagerView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<TravelManagerListBean> response) {
                List<TravelManagerBean> list = response.data.getList();
                view.onTravelManagerListSuccess(list, response.data.getManageStatus() );
            }
        }, true);
    }

    /**
     * item must be non-null and carry a LatLonPoint, because its title and coordinates are read
     * directly; longitude and latitude are sent as doubles.
     */
    public void uploadLocation(String applyId, Integer typeValue, PoiItem item, int locationType ){
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("orgId", UserPrefs.getOrgId());
        map.put("offApplyId",applyId);
        map.put("localtion",item.getTitle());
        map.put("longitude", item.getLatLonPoint().getLongitude());
        map.put("latitude",item.getLatLonPoint().getLatitude());
        // A null typeValue leaves trafficType out of the form entirely instead of sending an empty
        // value.
        if(typeValue != null)
            map.put("trafficType",typeValue);
        map.put("localtionType",locationType);

        subscribe(createService(TravelManagerApi.class).addManage(map), new SimpleSubscriber<ResponseBean, TravelManagerContract.TravelManagerView>( getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.uploadSuccess();
            }
        },true);
    }

}
