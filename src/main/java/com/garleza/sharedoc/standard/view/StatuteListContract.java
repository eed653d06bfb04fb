/*
 * Names the paged list view for statutes; it adds nothing to PagedDataView.
 */
package com.garleza.sharedoc.standard.view;

import com.garleza.base.mvp.PagedDataView;

public interface StatuteListContract {

    interface ListView2 extends PagedDataView {

    }
}
