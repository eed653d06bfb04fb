/*
 * View contract the home presenter drives: home data and banner strings arrive through separate
 * calls.
 */
package com.garleza.store.home.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.store.home.bean.HomeData;

import java.util.List;

public interface HomeContract {

    interface View2 extends StatefulView {
        void showHomeData(HomeData homeData);

        void showBanners(List<String> banners);
    }
}
