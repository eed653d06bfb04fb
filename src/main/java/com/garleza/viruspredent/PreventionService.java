package com.garleza.viruspredent;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.viruspredent.bean.DictionaryResult;
import com.garleza.viruspredent.bean.IntDictItem;
import com.garleza.viruspredent.bean.MainUser;
import com.garleza.viruspredent.bean.PreventionDetail;
import com.garleza.viruspredent.bean.PreventionRecord;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 疫情防控
 */
public interface PreventionService {


    /**
     * 加载类型初始化列表列表
     */
    @POST("mc/assistantTools/preventionAndCrue/initSavePage")
    @FormUrlEncoded
    Observable<ResponseBean<List<DictionaryResult>>> initSave(@FieldMap Map<String, Object> map);


    /**
     * 疫情防控列表
     */
    @Headers("Content-type:application/json")
    @POST("mc/assistantTools/preventionAndCrue/queryPreventionAndCrueListPage")
    Observable<ResponseBean<PagedResult<PreventionRecord>>> queryPreventionList(@Body RequestBody body,
                                                                                @Query("accessToken") String accessToken,
                                                                                @Query("currentPage") int currentPage,
                                                                                @Query("pageSize") int pageSize);

    /**
     * 加载首页tab
     */
    @POST("mc/assistantTools/preventionAndCrue/initMainPage")
    @FormUrlEncoded
    Observable<ResponseBean<List<IntDictItem>>> initMainPage(@FieldMap Map<String, Object> map);

    /**
     * 查询详情
     */
    @POST("mc/assistantTools/preventionAndCrue/queryPreventionAndCrueDetail")
    @FormUrlEncoded
    Observable<ResponseBean<PreventionDetail>> queryDetail(@FieldMap Map<String, Object> map);

    /**
     * 检索负责人信息
     */
    @POST("usercent/company/org/queryMainCompanyOrgByUserId")
    @FormUrlEncoded
    Observable<ResponseBean<MainUser>> queryManagerInfo(@FieldMap Map<String, Object>map);
}
