/*
 * Retrofit declarations for two form-encoded POST endpoints, a paged record query and a detail
 * query by id, each returning an rx Observable of a ResponseBean.
 */
package com.garleza.chcekwork.addwork.model.api;

import com.garleza.chcekwork.addwork.model.bean.WorkDetail;
import com.garleza.chcekwork.addwork.model.bean.WorkRecordPage;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AddworkApi {

    /**
     * Each map entry is sent as one form field, so callers put all parameters, including the base
     * ones, into the map.
     */
    @FormUrlEncoded
    @POST("checkwork/extarwork/queryRecord")
    Observable<ResponseBean<WorkRecordPage>> queryRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("checkwork/extarwork/queryExtarWorkDetailById")
    Observable<ResponseBean<WorkDetail>> queryExtarWorkDetailById(@FieldMap Map<String, Object> map);
}
