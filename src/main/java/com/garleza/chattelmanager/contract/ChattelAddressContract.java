/*
 * View callbacks for a paged address screen; setRegisterAddress hands it the loaded
 * ChattelOptionsBean.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;

public interface ChattelAddressContract {

    interface ChattelAddressView extends PagedDataView {
        void setRegisterAddress(ChattelOptionsBean o);
    }
}
