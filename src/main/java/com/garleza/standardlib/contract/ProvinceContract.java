/*
 * View that receives the full province list from ProvincePresenter; network errors come through
 * NetErrorView.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.standardlib.bean.ProvinceInfo;

import java.util.List;

public interface ProvinceContract {

    interface ProvinceView extends NetErrorView {

        /**
         * 获取所有省列表成功
         */
        void getProvinceSuccess(List<ProvinceInfo> list);

    }

}
