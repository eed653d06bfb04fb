package com.garleza.store.auth.contract;

import com.garleza.base.mvp.NetErrorView;

public interface FileUrlContract {

    interface FileUrlView extends NetErrorView {

        /**
         * Called with the audit description the server returned.
         */
        void showAuditDesc(String auditDesc);

    }

}
