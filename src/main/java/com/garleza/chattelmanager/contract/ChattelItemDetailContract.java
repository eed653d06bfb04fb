/*
 * Detail view that combines permission and network error handling and receives a ChattelDetail.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;
import com.garleza.chattelmanager.bean.ChattelDetail;

public interface ChattelItemDetailContract {


    interface ChattelItemDetailView extends PermissionView, NetErrorView {

        void setChattelDetail(ChattelDetail o);
    }
}
