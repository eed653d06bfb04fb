package com.garleza.message.net.api;

import com.garleza.message.form.bean.FormBean;
import com.garleza.message.form.bean.PaymentBean;
import com.garleza.message.form.bean.SignetBean;
import com.garleza.message.friend.bean.GetUserByAccountBean;
import com.garleza.message.friend.bean.MessageGetApplyByIdBean;
import com.garleza.message.friend.bean.UserDetailBean;
import com.garleza.message.setting.ChatPersonBean;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 聊天: 好友与好友申请、群成员、聊天中的审批表单
 */
public interface ChatApi {

    /** 按账号(手机号)查找用户 */
    @FormUrlEncoded
    @POST("usercent/friend/queryUserByAccount")
    Observable<ResponseBean<List<GetUserByAccountBean>>> getUserByAccount(@FieldMap Map<String, Object> params);

    /** 发送好友申请 */
    @POST("usercent/friend/addFriendApply")
    Observable<ResponseBean<String>> sendFriendApply(@Body RequestBody body, @Query("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("usercent/friend/getFriendApplyById")
    Observable<ResponseBean<MessageGetApplyByIdBean>> getApplyById(@FieldMap Map<String, Object> params);

    /** 同意或拒绝好友申请 */
    @FormUrlEncoded
    @POST("usercent/friend/updateFriendApply")
    Observable<ResponseBean<String>> handleFriendApply(@FieldMap Map<String, Object> params);

    /** 修改好友备注 */
    @FormUrlEncoded
    @POST("usercent/friend/updateFriendDesc")
    Observable<ResponseBean<String>> updateFriendDesc(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/friend/getUserDetail")
    Observable<ResponseBean<UserDetailBean>> getUserDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/friend/deleteFriend")
    Observable<ResponseBean<String>> deleteFriend(@FieldMap Map<String, Object> params);

    /** 把成员加进群 */
    @FormUrlEncoded
    @POST("usercent/chatGroup/addGroupUsers")
    Observable<ResponseBean> addGroupUsers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/chatGroup/queryGroupMemberList")
    Observable<ResponseBean<List<ChatPersonBean>>> getGroupMembers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/chatGroup/queryGroupMemberList")
    Observable<ResponseBean<List<ChatPersonBean>>> fetchGroupMembers(@FieldMap Map<String, Object> params);

    /** 请款、付款申请表单 */
    @FormUrlEncoded
    @POST("oa/form/getPaymentForm")
    Observable<ResponseBean<PaymentBean>> getPaymentForm(@FieldMap Map<String, Object> params);

    /** 盖章申请表单 */
    @FormUrlEncoded
    @POST("oa/form/getSignetForm")
    Observable<ResponseBean<SignetBean>> getSignetForm(@FieldMap Map<String, Object> params);

    /** 技术审批和通用审批表单 */
    @FormUrlEncoded
    @POST("oa/form/getGeneralForm")
    Observable<ResponseBean<FormBean>> getGeneralForm(@FieldMap Map<String, Object> params);
}
