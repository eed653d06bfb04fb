/*
 * Callback contract for a choose-detail screen. It combines file upload and network error
 * callbacks and adds callbacks for a finished upload and for the dictionary options to list.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.nursery.bean.DictOptionBean;

import java.util.List;

public interface ChooseDetailContract {
    interface ChooseDetailView extends FileUploadView, NetErrorView {

        void uploadSuccess();

        void initChooseDetails(List<DictOptionBean> list);
    }
}
