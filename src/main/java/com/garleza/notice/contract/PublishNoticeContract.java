package com.garleza.notice.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadView;

public interface PublishNoticeContract {

    /**
     * Combines upload success and network error callbacks for the publish screen.
     */
    interface View2 extends UploadView, NetErrorView {

    }
}
