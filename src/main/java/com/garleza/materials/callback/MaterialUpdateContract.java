/*
 * Declares the material edit view, which shows network errors and flow details, receives the
 * loaded cost sheet, and is told when an update succeeds.
 */
package com.garleza.materials.callback;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.materials.model.bean.CostSheetBean;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 物资-修改的契约
 */

public interface MaterialUpdateContract {

    interface MaterialUpdateView extends NetErrorView, FlowDetailView {

        void initDetails(CostSheetBean costSheetBean);

        void updateMaterialSucceed();
    }
}
