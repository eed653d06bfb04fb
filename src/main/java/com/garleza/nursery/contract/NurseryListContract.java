/*
 * Contract for the paged nursery base list; it adds nothing to PagedDataView.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * <p>
 * 描述: 苗木基地列表
 */

public interface NurseryListContract {
    interface NurseryListView extends PagedDataView {

    }
}
