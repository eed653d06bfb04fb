/*
 * The province list view: network errors, plus showProvinces for the list that TypeListPresenter
 * loads.
 */
package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.work.model.bean.ProvinceBean;

import java.util.List;

public interface TypeListContract {

    interface TypeListView extends NetErrorView {
        void showProvinces(List<ProvinceBean> data);
    }
}
