/*
 * Adds no methods to PagedDataView, but gives paged screens a distinct view type.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.PagedDataView;

public interface CompactEmptyContract {

    interface CompactEmptyView extends PagedDataView {

    }
}
