/*
 * Network-error-aware view that receives a loaded ChattelDetail through setChattelDetail.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.chattelmanager.bean.ChattelDetail;

public interface ChattelDetailContract {


    interface ChattelDetailView extends NetErrorView {

        void setChattelDetail(ChattelDetail o);
    }
}
