/*
 * View for the papers screen, combining the upload and network error views with setPapersDetail
 * for the loaded detail.
 */
package com.garleza.work.seal.view;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadView;
import com.garleza.work.seal.bean.PapersDetail;

public interface PapersContract {

    interface PapersView extends UploadView, FileUploadView, NetErrorView {

        void setPapersDetail(PapersDetail detail);
    }
}
