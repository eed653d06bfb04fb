/*
 * Stateful view that receives a ChattelBelongInfo when a query succeeds.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.chattelmanager.bean.ChattelBelongInfo;

public interface ChattelQueryContract {


    interface ChattelQueryView extends StatefulView {

        void onQuerySuccess(ChattelBelongInfo data);
    }
}
