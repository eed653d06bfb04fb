/*
 * Declares a contracter query view that adds a callback for the queried contracters, as dictionary
 * items, to upload activity, file upload and network error handling.
 */
package com.garleza.artificial.contract;

import com.garleza.artificial.bean.DictItemBean;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;

import java.util.List;

public interface ContracterQueryContract {

    interface ContracterQueryView extends UploadActivityView, FileUploadView, NetErrorView {

        void queryContracterSuccess(List<DictItemBean> beans);
    }
}
