package com.garleza.makeprice.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;
import com.garleza.makeprice.bean.PriceRecordDetailBean;

public interface PriceRecordDetailContract {
    /**
     * The revoke result comes back through the upload callbacks.
     */
    interface PriceRecordDetailView extends NetErrorView, UploadActivityView {
        void initRecordDetail(PriceRecordDetailBean bean);
    }
}
