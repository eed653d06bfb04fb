/*
 * Groups the paged-list view contract; View2 adds nothing to PagedDataView.
 */
package com.garleza.sharedoc.letters.contract;

import com.garleza.base.mvp.PagedDataView;

public interface LetterBaseContract {
    interface View2 extends PagedDataView {
    }
}
