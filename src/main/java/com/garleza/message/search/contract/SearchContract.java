/*
 * Marker contract naming the paged view used by conversation search.
 */
package com.garleza.message.search.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SearchContract {

    interface SearchView2 extends PagedDataView {

    }

}
