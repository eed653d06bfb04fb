/*
 * Declares a paged sheet detail view that receives header texts: a user id and name with a date
 * and its week date, or only a date and week date for the labour detail.
 */
package com.garleza.artificial.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SheetDetailContract {

    interface SheetDetailView extends PagedDataView {

        void setSheetDetail(String userId, String userName, String date, String weekDate);

        void setArtificialDetail(String date, String weekDate);
    }
}
