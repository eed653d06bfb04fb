/*
 * Supplies the category selection view with two sources of chattel types: the server list fetched
 * by loadCategories and kept in chattelCategories, and the current user's local rows in the
 * database. showCategories renders both sources. searchCategories filters both by substring on the
 * device. addCategory inserts a local row after checking both sources for the same name. Search
 * and the duplicate check see only the last server result, so before the first load completes only
 * local rows count.
 */
package com.garleza.chattelmanager.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.contract.ChattelTypeContract;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.ChattelCategoryListBeanDao;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 动产类型选择
 */

public class ChattelCategoryPresenter extends BasePresenter<ChattelTypeContract.ChattelTypeView> {
    /**
     * The last server result, null until the first successful load and replaced on each later
     * load.
     */
    private List<ChattelCategoryListBean> chattelCategories;

    /**
     * 刷新类型列表
     */
    public void loadCategories(String name, int type) {
        // Type is sent as a string, and name is added only when non-empty, so an empty name
        // requests the company's unfiltered list.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        if (!TextUtils.isEmpty(name)) {
            params.put("chattelTypeName", name);
        }
        params.put("chattelTypeMold", String.valueOf(type));
        subscribe(createService(ChattelApi.class).queryChattelTypeList(params), new LoadErrorSubscriber<ResponseBean<List<ChattelCategoryListBean>>, ChattelTypeContract.ChattelTypeView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ChattelCategoryListBean>> result) {
                // Stored before display so later searches and duplicate checks reuse it without
                // another request.
                chattelCategories = result.data;
                showCategories();
            }
        }, true);
    }

    /**
     * 展示后台加载的动产类型
     */
    private void showCategories() {
        // The view may be gone when the response arrives, and then nothing is shown.
        ChattelTypeContract.ChattelTypeView v = getView();
        if (v != null) {
            // The server list and the local list go to the view separately, so local rows arrive
            // through setTempChattelTypeList and are not merged into the main list.
            ViewUtils.applyListResult(v, 1, 0, chattelCategories);
            String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
            v.setTempChattelTypeList(getDao().queryBuilder().where(ChattelCategoryListBeanDao.Properties.createUserIdProperty.eq(userId)).build().list());
        }
    }

    /**
     * 搜索类型，如果存在过滤,目前做成本地过滤
     */
    public void searchCategories(String name) {
        // An empty query restores the full unfiltered display instead of filtering.
        if (TextUtils.isEmpty(name)) {
            showCategories();
        } else {
            String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
            List<ChattelCategoryListBean> tmp = getDao().queryBuilder().where(ChattelCategoryListBeanDao.Properties.createUserIdProperty.eq(userId)).build().list();
            // Local matches are added first, then server matches, with no duplicate removal, so a
            // name present in both sources appears twice. Matching is a case-sensitive substring
            // test: query "ab" matches "cable" but not "CAB".
            List<ChattelCategoryListBean> list = new ArrayList<ChattelCategoryListBean>();
            if (tmp.size() > 0) {
                for (ChattelCategoryListBean chattelCategoryListBean : tmp) {

                    if (!TextUtils.isEmpty(chattelCategoryListBean.getChattelTypeName()) && chattelCategoryListBean.getChattelTypeName().contains(name)) {
                        list.add(chattelCategoryListBean);
                    }

                }
            }
            // 再过滤服务端返回的类型
            if (chattelCategories != null && chattelCategories.size() != 0) {
                for (ChattelCategoryListBean tempChattelCategory : chattelCategories) {
                    if (!TextUtils.isEmpty(tempChattelCategory.getChattelTypeName()) && tempChattelCategory.getChattelTypeName().contains(name)) {
                        list.add(tempChattelCategory);
                    }
                }
            }

            //展示搜索后的数据
            ChattelTypeContract.ChattelTypeView v = getView();
            if (v != null) {
                v.setQueryChattelTypeList(list);
            }
        }
    }

    /**
     * 新增本地类型
     */
    public void addCategory(String categoryName) {
        // An empty name is ignored with no message to the view.
        if (!TextUtils.isEmpty(categoryName)) {
            String userId = CurrentUser.getInstance().getCurrentUser().getUserId();

            ChattelCategoryListBeanDao chattelCategoryListBeanDao = getDao();

            // 先拿本地持久化的数据
            List<ChattelCategoryListBean> tmp = chattelCategoryListBeanDao.queryBuilder()
                    .where(ChattelCategoryListBeanDao.Properties.chattelTypeNameProperty.eq(categoryName), ChattelCategoryListBeanDao.Properties.createUserIdProperty.eq(userId))
                    .build().list();

            ChattelTypeContract.ChattelTypeView chattelTypeView = getView();
            // The local check is per user, so the same name added by a different user does not
            // block this one.
            if (tmp != null && tmp.size() != 0) {
                if (chattelTypeView != null) {
                    chattelTypeView.showErrorInfo("请勿重复添加");
                }
                return;
            }
            //再拿网络返回的数据
            if (chattelCategories != null && chattelCategories.size() != 0) {
                for (ChattelCategoryListBean bean : chattelCategories) {
                    // Server names are compared exactly here, unlike the substring match in
                    // search. With no server list loaded, this check is skipped.
                    if (TextUtils.equals(bean.getChattelTypeName(), categoryName)) {
                        if (chattelTypeView != null) {
                            chattelTypeView.showErrorInfo("请勿重复添加");
                        }
                        return;
                    }
                }
            }

            ChattelCategoryListBean bean = new ChattelCategoryListBean();
            bean.setChattelTypeName(categoryName);
            bean.setCreateUserId(userId);
            // The row is persisted before the view is told, so it is kept even if the view is
            // already gone.
            chattelCategoryListBeanDao.insert(bean);
            if (chattelTypeView != null) {
                chattelTypeView.addTempCategory(bean);
            }
        }
    }

    /**
     * Fetched from the session holder on each call rather than cached in a field.
     */
    private ChattelCategoryListBeanDao getDao() {
        return DaoSessionHolder.getInstance().getDaoSession().getChattelCategoryListBeanDao();
    }
}
