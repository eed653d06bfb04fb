/*
 * Loads a company's entries from the top-three champion endpoint and hands the list to the view.
 * The entries are the same HeroBean type that AttendanceDetailPresenter takes to load one person's
 * logs.
 */
package com.garleza.attendanceanalyze.presenter;

import com.garleza.attendanceanalyze.AttendanceApi;
import com.garleza.attendanceanalyze.bean.HeroBean;
import com.garleza.attendanceanalyze.contract.HeroContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class HeroPresenter extends BasePresenter<HeroContract.HeroView> {

    /**
     * The caller passes companyId in here, while AttendanceDetailPresenter reads it from
     * CurrentUser.
     */
    public void loadHeroes(String companyId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", companyId);
        subscribe(createService(AttendanceApi.class).queryCheckChampionTopThree(params), new BaseSubscriber<ResponseBean<List<HeroBean>>, HeroContract.HeroView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<List<HeroBean>> responseBean) {
                view.initHeroes(responseBean.data);
            }

        });
    }
}
