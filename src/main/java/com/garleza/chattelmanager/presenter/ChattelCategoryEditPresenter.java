/*
 * Manages the device-local chattel categories for the category edit screen, held through a
 * database DAO and scoped to the current user. loadTempCategories reads this user's rows and
 * pushes them to the view given at construction. addCategory inserts a row only when the user has
 * no row of the same name. Adding does not refresh the view, so a caller that wants to show the
 * new row calls loadTempCategories afterwards.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.contract.ChattelTypeSelectContract;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.greendao.ChattelCategoryListBeanDao;

import java.util.List;

public class ChattelCategoryEditPresenter extends BasePresenter {

    /**
     * Set once in the constructor, and every view call in this class goes through this reference.
     */
    private ChattelTypeSelectContract.ChattelTypeSelectView view;

    public ChattelCategoryEditPresenter(ChattelTypeSelectContract.ChattelTypeSelectView view) {
        this.view = view;
    }

    /**
     * 添加类型编辑页数据
     */
    public void loadTempCategories() {
        // Rows are filtered by createUserId, so categories added by another user on the same
        // device are not shown.
        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        List<ChattelCategoryListBean> tmp = DaoSessionHolder.getInstance().getDaoSession().getChattelCategoryListBeanDao().queryBuilder()
                .where(ChattelCategoryListBeanDao.Properties.createUserIdProperty.eq(userId)).build().list();
        System.out.println(tmp.size());
        view.setTempChattelTypeList(tmp);
    }


    /**
     * 新增本地类型
     */
    public void addCategory(String categoryName) {

        String userId = CurrentUser.getInstance().getCurrentUser().getUserId();
        ChattelCategoryListBeanDao chattelCategoryListBeanDao = DaoSessionHolder.getInstance()
                .getDaoSession().getChattelCategoryListBeanDao();
        // 先查库里数据，如果已存在则不添加
        List<ChattelCategoryListBean> tmp = chattelCategoryListBeanDao.queryBuilder()
                .where(ChattelCategoryListBeanDao.Properties.createUserIdProperty.eq(userId), ChattelCategoryListBeanDao.Properties.chattelTypeNameProperty.eq(categoryName))
                .build().list();
        // A name is unique per user: two users may each hold a row with the same name, but one
        // user adding a name twice inserts only once.
        if (tmp.size() == 0) {
            ChattelCategoryListBean bean = new ChattelCategoryListBean();
            bean.setCreateUserId(userId);
            bean.setChattelTypeName(categoryName);
            chattelCategoryListBeanDao.insert(bean);
        }
    }
}
