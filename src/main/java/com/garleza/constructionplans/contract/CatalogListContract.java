/*
 * View for one catalog level, needing only the paged-list behaviour from PagedDataView.
 */
package com.garleza.constructionplans.contract;

import com.garleza.base.mvp.PagedDataView;

public interface CatalogListContract {

    interface View2 extends PagedDataView {

    }

}
