/*
 * Paged view fed two separate category lists, temporary and queried, plus single category beans
 * through addTempCategory.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.ChattelCategoryListBean;

import java.util.List;

public interface ChattelTypeContract {


    interface ChattelTypeView extends PagedDataView {

        void setTempChattelTypeList(List<ChattelCategoryListBean> beenList);

        void setQueryChattelTypeList(List<ChattelCategoryListBean> beenList);

        void addTempCategory(ChattelCategoryListBean updateBean);
    }
}
