package com.garleza.projectlist.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * Declares a project edit view that adds nothing beyond PagedDataView.
 */
public interface ProjectEditContract {

    interface ProjectEditView extends PagedDataView {

    }

}
