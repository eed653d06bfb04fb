/*
 * Declares the fee-detail view, which shows network errors and receives either a project fee
 * detail or a material fee detail, one setter per FeeDetailPresenter load.
 */
package com.garleza.materials.callback;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.materials.model.bean.MaterialFeeDetailBean;
import com.garleza.materials.model.bean.ProjectFeeDetailBean;

public interface FeeDetailContract {

    interface FeeDetailView extends NetErrorView {

        void setFeeDetail(ProjectFeeDetailBean detailBean);

        void setMaterialDetail(MaterialFeeDetailBean detailBean);
    }
}
