package com.garleza.makeprice.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.makeprice.bean.PriceReadStatusBean;

import java.util.List;

public interface PriceBottomContract {
    interface PriceBottomView extends PagedDataView {
        /**
         * Unread counts, one per read type.
         */
        void initBottomNum(List<PriceReadStatusBean.ReadCountBean> counts);

        /**
         * The permission flag the server returned for the project.
         */
        void initPermission(int permission);
    }
}
