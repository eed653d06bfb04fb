/*
 * Callbacks the detail presenter drives: a loaded link arrives through initNetLink, and a
 * completed delete is signalled by deleteSuccess.
 */
package com.garleza.publicnetlink.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.publicnetlink.bean.NetLinkMainBean;

public interface NetLinkDetailContract {

    public interface NetLinkDetailView extends NetErrorView {
        void deleteSuccess();

        void initNetLink(NetLinkMainBean netLinkMainBean);
    }
}
