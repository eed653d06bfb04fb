/*
 * Runs group-settings operations for ChatSettingView. Group info and block/unblock use the
 * Hyphenate SDK inside RxJava Observables, each emitting a single value. Dismiss, leave, add,
 * remove and member listing are HTTP form posts built on ApiParams.baseParams. All of these go
 * through BasePresenter.subscribe, and each outcome is reported through one view callback. Loading
 * members is a round trip: showMemberInfo calls back to the view, and the view then calls
 * fetchMembers.
 */
package com.garleza.message.setting;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.exceptions.HyphenateException;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.message.R;
import com.garleza.message.net.api.ChatApi;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class ChatSettingPresenter extends BasePresenter<ChatSettingContract.ChatSettingView> {

    //获取服务器响应并显示群聊详情 UI绘制
    public void fetchGroupInfo(final String groupId) {
        // Emits the server copy of the group, or null if the SDK throws. Either way the view gets
        // exactly one onGroupInfoInit call.
        Observable<Object> observable = Observable.create(new Action1<Emitter<Object>>() {

            @Override
            public void call(Emitter<Object> emitter) {
                EMGroup group = null;
                try {
                    //获取群信息
                    group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                // A null value tells the view that the fetch failed.
                emitter.onNext(group);
            }
        }, Emitter.BackpressureMode.NONE);
        subscribe(observable, new Action1<Object>() {
            @Override
            public void call(Object object) {
                getView().onGroupInfoInit((EMGroup) object);
            }
        });
    }

    // 查看群成员
    public void showMemberInfo(String groupId, String owner){
        getView().onGroupMemberInfo(groupId);
    }

    //屏蔽或取消屏蔽群组
    public void setMessageBlocked(final boolean isBlocked, final String imGroupId) {
        Observable<Object> observable = Observable.create(new Action1<Emitter<Object>>() {
            @Override
            public void call(Emitter<Object> objectEmitter) {
                try {
                    EMGroupManager groupManager = EMClient.getInstance().groupManager();
                    if (isBlocked) {
                        groupManager.blockGroupMessage(imGroupId);
                    } else {
                        groupManager.unblockGroupMessage(imGroupId);
                    }
                    objectEmitter.onNext(true);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    objectEmitter.onNext(false);
                }
            }
        }, Emitter.BackpressureMode.NONE);
        subscribe(observable, new Action1<Object>() {
            @Override
            public void call(Object object) {
                boolean result = (boolean) object;
                ChatSettingContract.ChatSettingView view = getView();
                // Loading is hidden before dispatch, whatever the result.
                view.hideLoading();
                // For example, isBlocked true and success leads to onBlockMessageSuccess. Any
                // failure shows the generic operation-failure string and leaves the switch as it
                // was.
                if (result) {
                    if (isBlocked) {
                        view.onBlockMessageSuccess();
                    } else {
                        view.onUnBlockMessageSuccess();
                    }
                } else {
                    view.showErrorInfo(StringUtils.getStringRes(R.string.message_operation_failure));
                }
            }
        }, true);
    }

    //解散群聊
    public void destroyGroup(final String groupId) {
        Map<String, Object> map = ApiParams.baseParams();
        // Posted to "common/easemob/deleteGroup". The subscriber only handles success; failure is
        // left to BaseSubscriber.
        map.put("groupId", groupId);
        subscribe(createService(ApiService.class).postForm(map, "common/easemob/deleteGroup"), new BaseSubscriber<ResponseBean, ChatSettingContract.ChatSettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.onDestroyGroupSuccess();
            }
        }, true);
    }

    //退出群聊
    public void leaveGroup(String groupId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("groupId", groupId);
        // Leaving uses the same endpoint as removeMember, with the current user's IM name as the
        // member to delete.
        map.put("imUserId", UserPrefs.getImUserName());
        subscribe(createService(ApiService.class).postForm(map, "common/easemob/deleteGroupUser"), new BaseSubscriber<ResponseBean, ChatSettingContract.ChatSettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.onLeaveGroupSuccess();
            }
        }, true);
    }

    //添加群聊成员
    public void addMembers(final String groupId, final String[] members) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("groupId", groupId);
        // The chosen IM ids are sent as a JSON array string in one form field.
        map.put("easeUserIds", GsonUtils.toJson(members));
        subscribe(createService(ChatApi.class).addGroupUsers(map), new BaseSubscriber<ResponseBean, ChatSettingContract.ChatSettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.onAddUsersToGroupSuccess();
            }
        }, true);
    }

    // 加载群头像
    public void fetchMembers(String groupId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("groupId", groupId);
        subscribe(createService(ChatApi.class).getGroupMembers(map), new BaseSubscriber<ResponseBean<List<ChatPersonBean>>, ChatSettingContract.ChatSettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ChatPersonBean>> response) {
                // The list is passed on as received; the view may append its owner tiles to it.
                view.onEaseGroupMembersIconSuccess(response.data);
            }

            @Override
            protected void handleFailure(ResponseBean<List<ChatPersonBean>> response) {
                // A failed response passes its message to the view, which shows it as an error.
                view.onEaseGroupMembersIconFailed(response.msg);
            }
        }, true);
    }

    //移出群聊成员
    public void removeMember(final String groupId, final String imUserId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("groupId", groupId);
        map.put("imUserId", imUserId);
        // Success carries no member id, so the view relies on the row position it stored before
        // calling this method.
        subscribe(createService(ApiService.class).postForm(map, "common/easemob/deleteGroupUser"), new BaseSubscriber<ResponseBean, ChatSettingContract.ChatSettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                getView().onRemoveUserFromGroupSuccess();
            }
        }, true);
    }
}
