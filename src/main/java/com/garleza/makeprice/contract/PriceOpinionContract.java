package com.garleza.makeprice.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;

public interface PriceOpinionContract {
    interface PriceOpinionView extends NetErrorView, FileUploadView {
        void uploadSuccess(String data);
    }
}
