package com.garleza.notice.contract;

import com.garleza.base.mvp.PagedDataView;

public interface NoticeContract {

    /**
     * The list view needs nothing beyond paged data callbacks.
     */
    interface NoticeBaseView extends PagedDataView {

    }
}
