/*
 * Plain interface, not a PagedDataView, with one callback that receives the temporary category
 * list.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.model.bean.ChattelCategoryListBean;

import java.util.List;

public interface ChattelTypeSelectContract {


    interface ChattelTypeSelectView{

        void setTempChattelTypeList(List<ChattelCategoryListBean> beenList);
    }
}
