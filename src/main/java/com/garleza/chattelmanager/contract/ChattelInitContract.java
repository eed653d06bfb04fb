/*
 * View that receives initial ChattelActualityInfo data and the file ids after an upload succeeds.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.chattelmanager.bean.ChattelActualityInfo;

public interface ChattelInitContract {


    interface ChattelInitView extends NetErrorView {

        void setInitData(ChattelActualityInfo o);

        void uploadSuccess(String fileIds);
    }
}
