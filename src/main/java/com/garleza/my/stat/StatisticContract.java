/*
 * Callbacks the statistics presenter uses to hand menu data and payment-check results to its view.
 */
package com.garleza.my.stat;

import com.garleza.base.mvp.StatefulView;

public interface StatisticContract {

    interface View extends StatefulView {

        void initMenuList(MenuGroupList menuGroupList);

        /**
         * 是否已购买管控
         */
        void initPaymentState(int state, String url);
    }
}
