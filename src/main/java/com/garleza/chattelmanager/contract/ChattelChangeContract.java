/*
 * Paged view that receives one ChattelChangeListBean when an inventory change query finishes.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.chattelmanager.bean.ChattelChangeListBean;

public interface ChattelChangeContract {


    interface ChattelChangeView extends PagedDataView {

        void onQueryFinish(ChattelChangeListBean data);
    }
}
