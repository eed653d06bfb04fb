/*
 * View that receives the full region list from LargeAreaPresenter; network errors come through
 * NetErrorView.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.standardlib.bean.LargeAreaInfo;

import java.util.List;

/**
 * 大区
 */

public interface LargeAreaContract {

    interface LargeAreaView extends NetErrorView {

        /**
         * 获取大区列表成功
         */
        void getLargeAreaListSuccess(List<LargeAreaInfo> list);
    }

}
