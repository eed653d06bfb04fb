/*
 * Retrofit declarations for the small-expense endpoints, each returning an RxJava Observable of a
 * ResponseBean. The prepare list is posted with no body, the history list sends one form field
 * named date, and the operator detail sends whatever form fields the caller puts in the map.
 */
package com.garleza.smallforecastproject;

import com.garleza.model.bean.ResponseBean;
import com.garleza.smallforecastproject.bean.ApproveDetail;
import com.garleza.smallforecastproject.bean.ExpenseGroup;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SmallExpenseApi {
    @POST("/mc/constructManage/smallExpense/queryPrepareSmallExpenseList")
    Observable<ResponseBean<List<ExpenseGroup>>> queryPrepareList();

    @FormUrlEncoded
    @POST("/mc/constructManage/smallExpense/querySmallExpenseHistoryList")
    Observable<ResponseBean<List<ExpenseGroup>>> queryHistoryList(@Field("date") String date);

    @FormUrlEncoded
    @POST("/mc/constructManage/smallExpense/querySmallExpenseOperatorDetailById")
    Observable<ResponseBean<ApproveDetail>> queryOperatorDetail(@FieldMap Map<String, Object> params);
}
