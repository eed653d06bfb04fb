/*
 * Retrofit declarations for the go-out endpoints; both post form-encoded fields from a map the
 * caller builds and return an RxJava Observable that the presenters subscribe to.
 */
package com.garleza.chcekwork.goout.model.api;

import com.garleza.chcekwork.goout.bean.GoOutCountResult;
import com.garleza.chcekwork.goout.bean.GoOutDetail;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GoOutApi {

    // 通过id查询外出
    @FormUrlEncoded
    @POST("checkwork/checkout/queryGooutById")
    Observable<ResponseBean<GoOutCountResult>> queryGoOutById(@FieldMap Map<String, Object> map);

    /**
     * Returns a single GoOutDetail; GoOutDetailPresenter calls it with outId, companyId and
     * menuId.
     */
    @FormUrlEncoded
    @POST("checkwork/checkout/queryOvertimeDetailById")
    Observable<ResponseBean<GoOutDetail>> queryOvertimeDetailById(@FieldMap Map<String, Object> map);
}
