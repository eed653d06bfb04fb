package com.garleza.makeprice.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.makeprice.bean.PriceNewDetailBean;

public interface PriceDetailContract {
    interface PriceDetailView extends NetErrorView {
        void queryFinish(PriceNewDetailBean bean);

        void queryFailed();

        void confirmFinish();

        void cancelFinish();
    }
}
