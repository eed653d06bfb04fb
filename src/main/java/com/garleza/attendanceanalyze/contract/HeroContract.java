/*
 * Network-aware view that receives the list of top people through initHeroes, which HeroPresenter
 * calls.
 */
package com.garleza.attendanceanalyze.contract;

import com.garleza.attendanceanalyze.bean.HeroBean;
import com.garleza.base.mvp.NetErrorView;

import java.util.List;

public interface HeroContract {

    interface HeroView extends NetErrorView {
        void initHeroes(List<HeroBean> heroBeanList);
    }
}
