/*
 * View contract for saving an image: NetErrorView plus a success callback.
 */
package com.garleza.takephotoview.contract;

import com.garleza.base.mvp.NetErrorView;

import java.io.File;

public interface SaveContract {
    interface SaveView extends NetErrorView {
        void saveSuccess(File file);
    }
}
