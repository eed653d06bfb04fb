/*
 * The list view adds nothing to PagedDataView's paging callbacks.
 */
package com.garleza.projectinfo.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ProjectInfoListContract {
    interface ProjectInfoListView extends PagedDataView {
    }
}
