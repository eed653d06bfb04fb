/*
 * Retrofit contract for the price-reference endpoints. Each method posts the caller's map as
 * form-encoded fields and returns an Rx Observable. One call fetches a page of reference rows and
 * the other fetches the attachment files for a single reference.
 */
package com.garleza.pricemade;

import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.pricemade.bean.PriceReferenceBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PriceReferenceService {

    @FormUrlEncoded
    @POST("mc/coordinateManage/price/queryPriceReferenceListByPage")
    Observable<ResponseBean<PagedResult<PriceReferenceBean>>> queryPriceReferenceList(
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mc/coordinateManage/price/queryPriceReferenceDetail")
    Observable<ResponseBean<List<FileBean>>> queryPriceReferenceDetail(
            @FieldMap Map<String, Object> params);
}
