/*
 * Detail view that receives a progress node through setScheduleDetailData, plus paged data and
 * upload callbacks; confirmScheduleSuccess reports which request type succeeded.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.UploadActivityView;
import com.garleza.schedule.bean.ScheduleProgressBean;

public interface ScheduleDetailContract {
    interface ScheduleDetailView extends UploadActivityView, PagedDataView {
        void setScheduleDetailData(ScheduleProgressBean data);

        void confirmScheduleSuccess(int requestType);
    }
}
