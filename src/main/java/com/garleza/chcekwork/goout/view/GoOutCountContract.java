/*
 * View contract for the go-out count screen: a paged list plus a day and count summary.
 */
package com.garleza.chcekwork.goout.view;

import com.garleza.base.mvp.PagedDataView;

public interface GoOutCountContract {

    interface View extends PagedDataView {

        void showGoOutCount(String day, int goOutCount);

    }

}
