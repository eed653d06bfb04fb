/*
 * View that receives the province list as ProvinceInfo entries, with network errors handled
 * through NetErrorView.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.companyapproval.bean.ProvinceInfo;

import java.util.List;

/**
 * 功能描述：省
 */
public interface ProvinceContract {
    interface ProvinceView extends NetErrorView {
        void getProvinceSuccess(List<ProvinceInfo> voList);
    }
}
