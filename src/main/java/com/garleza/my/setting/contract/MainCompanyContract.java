/*
 * Paged view contract that adds one callback, setMainCompanySuccess, which receives a UserInfo. It
 * builds on PagedDataView.
 */
package com.garleza.my.setting.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.UserInfo;

public interface MainCompanyContract {
    interface MainCompanyView extends PagedDataView {
        void setMainCompanySuccess(UserInfo info);
    }
}
