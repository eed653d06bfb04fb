/*
 * Paged list view for the papers list; it adds nothing to PagedDataView.
 */
package com.garleza.work.seal.view;

import com.garleza.base.mvp.PagedDataView;

public interface ListContract {

    interface ListView2 extends PagedDataView {

    }
}
