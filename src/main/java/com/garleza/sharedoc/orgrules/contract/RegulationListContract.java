/*
 * Names the paged-list view that RegulationListPresenter feeds; it adds nothing to PagedDataView.
 */
package com.garleza.sharedoc.orgrules.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * 类型列表契约
 */

public interface RegulationListContract {

    interface RegulationListView extends PagedDataView {

    }
}
