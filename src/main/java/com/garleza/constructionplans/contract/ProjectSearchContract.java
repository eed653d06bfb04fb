/*
 * View for project search results, needing only the paged-list behaviour from PagedDataView.
 */
package com.garleza.constructionplans.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ProjectSearchContract {

    interface View2 extends PagedDataView {

    }

}
