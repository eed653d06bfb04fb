/*
 * View for CAD catalog search, combining search history with paged-list behaviour and adding no
 * methods of its own.
 */
package com.garleza.constructionplans.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.SearchHistoryContract;

public interface CadSearchContract {

    interface View2 extends SearchHistoryContract.SearchHistoryView, PagedDataView {

    }

}
