/*
 * Runs the chat screen's network and SDK work and reports back through ChatContract.ChatView.
 * loadGroupInfo fetches the group member list from ChatApi; for each response it first loads the
 * group from the chat server to push its title, then passes the member count. checkBlackState and
 * setUserBlocked call the contact manager's blacklist methods inside Observable.create and switch
 * to the main thread through RxSchedulers.ioToMainTransformer. They hide the loading indicator
 * they showed at the start and add their subscriptions to getSubscriptions().
 */
package com.garleza.message.chat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RxSchedulers;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.net.api.ChatApi;
import com.garleza.message.setting.ChatPersonBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class ChatPresenter extends BasePresenter<ChatContract.ChatView> {
    private ApiService model;

    private BaseSubscriber<ResponseBean, ChatContract.ChatView> memberSubscriber;

    @Override
    public void detach() {
        super.detach();
        memberSubscriber = null;
        model = null;
    }

    public void loadGroupInfo(final String targetId) {
        Map<String, Object> valueMap = ApiParams.baseParams();
        valueMap.put("groupId", targetId);
        // The filter always passes; it is used for its side effect of fetching the group from the
        // server and calling initGroupTitle before onSuccess. A HyphenateException is printed and
        // leaves the title unchanged.
        subscribe(createService(ChatApi.class).fetchGroupMembers(valueMap).filter(new Func1<Object, Boolean>() {

            @Override
            public Boolean call(Object o) {
                try {
                    EMGroup emGroup = EMClient.getInstance().groupManager().getGroupFromServer(targetId);
                    getView().initGroupTitle(emGroup.getGroupName());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }), new BaseSubscriber<ResponseBean<List<ChatPersonBean>>, ChatContract.ChatView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<List<ChatPersonBean>> value) {
                // The member count is the size of the returned list, so a list of 7 people shows
                // （7） in the title bar.
                view.onGroupMemberInfo(value.data.size());
            }
        }, true);
    }

    public void setUserBlocked(final String chatUserId, final boolean isBlack) {
        showLoading(true);
        Subscription subscribe = Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> booleanEmitter) {
                try {
                    EMContactManager emContactManager = EMClient.getInstance().contactManager();
                    // Blocking adds the user to the blacklist and posts a notice to the main
                    // thread; unblocking removes the user. Success emits true, and any exception
                    // from either branch emits false.
                    if (isBlack) {
                        emContactManager.addUserToBlackList(chatUserId, false);
                        // This message is posted to the main thread, before the result reaches it.
                        MainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The chat may have been closed (and its view let go) by then.
                                if (getView() != null) getView().showErrorInfo("已屏蔽该用户，无法接收消息");
                            }
                        });
                    } else {
                        emContactManager.removeUserFromBlackList(chatUserId);
                    }
                    booleanEmitter.onNext(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    booleanEmitter.onNext(false);
                }
            }
        }, Emitter.BackpressureMode.BUFFER)
                .compose(RxSchedulers.<Boolean>ioToMainTransformer()).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // A false result shows the failure message; true hands the new state to
                        // the view, so the next menu shows the opposite choice.
                        ChatContract.ChatView view = getView();
                        view.hideLoading();
                        if (!aBoolean) {
                            view.showErrorInfo("操作失败");
                        } else {
                            view.setChatStateSuccess(isBlack);
                        }
                    }
                });
        getSubscriptions().add(subscribe);
    }

    public void checkBlackState(final String chatUserId) {
        showLoading(true);
        Subscription subscribe = Observable.create(new Action1<Emitter<List<String>>>() {
            @Override
            public void call(Emitter<List<String>> emitter) {
                try {
                    // Fetches the whole blacklist from the server; a failure is printed and emits
                    // null instead.
                    List<String> usernames = EMClient.getInstance().contactManager().getBlackListFromServer();
                    emitter.onNext(usernames);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    emitter.onNext(null);
                }
            }
        }, Emitter.BackpressureMode.BUFFER)
                .compose(RxSchedulers.<List<String>>ioToMainTransformer()).subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> usernames) {
                        ChatContract.ChatView view = getView();
                        view.hideLoading();
                        // The peer counts as blacklisted only when ViewUtils.isNotEmpty accepts
                        // the list and it contains chatUserId; otherwise initChatState gets false.
                        view.initChatState(ViewUtils.isNotEmpty(usernames) ? usernames.contains(chatUserId) : false);
                    }
                });
        getSubscriptions().add(subscribe);
    }
}
