/*
 * Declares the callback that receives a loaded RegulationDetail, on top of the shared detail view
 * contract.
 */
package com.garleza.sharedoc.orgrules.contract;

import com.garleza.sharedoc.base.detail.DetailContract;
import com.garleza.sharedoc.orgrules.bean.RegulationDetail;

/**
 * 管理规定详情契约
 */

public interface RegulationDetailContract {

    interface DetailView extends DetailContract.DetailView {

        void onGetDetailSuccess(RegulationDetail detail);
    }
}
