package com.garleza.store.auth.contract;

import com.garleza.base.mvp.NetErrorView;

public interface FileUrlContract {

    interface FileUrlView extends NetErrorView {

        /**
         * Called with the URL the server returned for an uploaded file.
         */
        void onFileUploaded(String fileUrl);

    }

}
