/*
 * Declares the view contract for paged travel application lists; it adds nothing to PagedDataView.
 */
package com.garleza.chcekwork.travelmanager.contract;

import com.garleza.base.mvp.PagedDataView;

public interface TravelBaseContract {
    interface TravelBaseView extends PagedDataView {

    }
}
