/*
 * Groups the view contract for the paged plan list; it adds nothing beyond PagedDataView.
 */
package com.garleza.jobplacement.workreport.view;

import com.garleza.base.mvp.PagedDataView;

public interface PlanContentViews {

    interface PlanContentView extends PagedDataView {

    }
}
