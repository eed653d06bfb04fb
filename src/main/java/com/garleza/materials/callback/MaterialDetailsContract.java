/*
 * Pairs a material-detail view that renders a CostSheetBean with a presenter contract offering two
 * loads: by material id, or by a business key plus an approval type.
 */
package com.garleza.materials.callback;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.materials.model.bean.CostSheetBean;

/**
 * 物资查看的详情契约类
 */

public interface MaterialDetailsContract {

    interface MaterialDetailsView extends NetErrorView{

        void initDetails(CostSheetBean costSheetBean);
    }

    interface MaterialDetailsPresenterContract extends MvpPresenter<MaterialDetailsView>{

        void loadMaterialDetails(String costMaterialId);

        void loadProjectFeeDetails(String projectFeeId, int approveType);
    }
}
