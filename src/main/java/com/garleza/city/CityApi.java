/*
 * Declares the province and city lookups. Each one posts form fields to a URL the caller supplies
 * through @Url, so the endpoint is chosen at each call.
 */
package com.garleza.city;

import com.garleza.city.bean.CityBean;
import com.garleza.city.bean.CityProvinceBean;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 省市区信息
 */
public interface CityApi {

    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<CityProvinceBean>>> getProvinces(@FieldMap Map<String, Object> map, @Url String url);

    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<CityBean>>> getCities(@FieldMap Map<String, Object> map, @Url String url);
}
