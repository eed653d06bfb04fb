/*
 * View callbacks for successful folder creation and rename, plus network error handling.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.NetErrorView;

public interface FolderContract {
    interface View2 extends NetErrorView {
        void folderCreateSuccess();

        void renameSuccess();
    }
}
