/*
 * Adds nothing to PagedDataView; SearchPresenter feeds it paged results.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * 搜索图集
 */

public interface SearchContract {

    interface SearchView2 extends PagedDataView {
    }

}
