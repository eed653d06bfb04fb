package com.garleza.notice.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.notice.bean.NoticeDetailBean;

public interface NoticeDetailContract {

    interface View2 extends PagedDataView {

        /**
         * Called with the loaded detail; the activity dereferences the bean without a null check.
         */
        void setNoticeDetail(NoticeDetailBean bean);

        void deleteNoticeSuccess();
    }
}
