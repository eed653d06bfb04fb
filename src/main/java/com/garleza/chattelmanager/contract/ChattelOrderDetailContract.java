/*
 * View with network error handling that gets one ChattelOrderDetailBean once an order detail query
 * finishes.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.chattelmanager.bean.ChattelOrderDetailBean;

public interface ChattelOrderDetailContract {


    interface ChattelOrderDetailView extends NetErrorView {

        void onQueryFinish(ChattelOrderDetailBean bean);
    }
}
