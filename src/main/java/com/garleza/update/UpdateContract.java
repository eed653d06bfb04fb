/*
 * Defines the callbacks an update view receives: the update info, the download percentage, the
 * finished file, and a download failure.
 */
package com.garleza.update;

import com.garleza.base.mvp.NetErrorView;

import java.io.File;

public interface UpdateContract {

    interface UpdateView extends NetErrorView {
        void showUpdateDialog(UpdateVersionInfoBean t);

        void updateProgress(int progress);

        void downloadCompleter(File file);

        void fileDownloadError();
    }
}
