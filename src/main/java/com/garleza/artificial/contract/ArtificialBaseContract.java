/*
 * Declares the view for artificial base screens, which adds nothing to PagedDataView.
 */
package com.garleza.artificial.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ArtificialBaseContract {

    interface ArtificialBaseView extends PagedDataView {


    }
}
