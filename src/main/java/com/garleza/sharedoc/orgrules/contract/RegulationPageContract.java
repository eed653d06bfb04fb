/*
 * Names the paged-list view that RegulationPagePresenter fills; it has no members beyond
 * PagedDataView.
 */
package com.garleza.sharedoc.orgrules.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * 管理规定列表契约
 */

public interface RegulationPageContract {

    interface PageView extends PagedDataView {

    }
}
