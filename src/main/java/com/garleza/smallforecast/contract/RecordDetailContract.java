/*
 * View for one record's detail: it shows the parsed ExpenseRecord and reacts once the record is
 * deleted.
 */
package com.garleza.smallforecast.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.smallforecast.bean.ExpenseRecord;

public interface RecordDetailContract {
    interface RecordDetailView extends NetErrorView {
        void showRecordDetail(ExpenseRecord record);

        void onDeleted();
    }
}
