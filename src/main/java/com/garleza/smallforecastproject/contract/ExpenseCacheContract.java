/*
 * View contract for a saved expense draft, driven by ExpenseCachePresenter.
 */
package com.garleza.smallforecastproject.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.smallforecastproject.bean.SmallExpenseDetail;

public interface ExpenseCacheContract {

    interface ExpenseCacheView extends NetErrorView {

        /**
         * Called after the draft delete request succeeds.
         */
        void showDeleteSuccess();

        /**
         * Receives the detail with attachList already converted to FileBean items.
         */
        void showDetail(SmallExpenseDetail data);
    }
}
