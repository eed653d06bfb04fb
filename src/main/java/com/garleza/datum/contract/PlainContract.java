/*
 * View2 is a named PagedDataView with no extra callbacks.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.PagedDataView;

public interface PlainContract {
    interface View2 extends PagedDataView {
    }
}
