/*
 * Fetches badge counts and turns two menu ids into tab numbers: 2000000 becomes tab 1 and 3000000
 * becomes tab 2.
 */
package com.garleza.home.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.home.HomeApi;
import com.garleza.home.bean.TabNumBean;
import com.garleza.home.contract.TabContract;
import com.garleza.model.bean.MenuMarkBean;
import com.garleza.model.bean.ResponseBean;

import java.util.List;

/**
 * 总流程Tab的数字
 */
public class TabNumPresenter extends BasePresenter<TabContract.TabView> {

    public void loadTabNums() {
        // No menu id is sent here, and the loop below checks every returned entry.
        subscribe(createService(HomeApi.class).getCornerMarkerNumList((String) null),
                new BaseSubscriber<ResponseBean<List<MenuMarkBean>>, TabContract.TabView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<MenuMarkBean>> bean) {
                        if (bean.data.size() > 0) {
                            for (MenuMarkBean markBean : bean.data) {
                                // Each matching entry refreshes its tab and other ids are skipped.
                                // A repeated id refreshes the same tab again with the later count.
                                if (markBean.menuId == 2000000) {
                                    view.refreshTabNum(new TabNumBean(1, markBean.markCount));
                                } else if (markBean.menuId == 3000000) {
                                    view.refreshTabNum(new TabNumBean(2, markBean.markCount));
                                }
                            }
                        }
                    }
                });
    }
}
