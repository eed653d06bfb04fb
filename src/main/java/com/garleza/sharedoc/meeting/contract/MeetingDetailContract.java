/*
 * Extends the shared detail view with a callback that receives a loaded MeetingDetail on success.
 */
package com.garleza.sharedoc.meeting.contract;

import com.garleza.sharedoc.base.detail.DetailContract;
import com.garleza.sharedoc.meeting.bean.MeetingDetail;

public interface MeetingDetailContract {

    interface DetailView extends DetailContract.DetailView {
        void onGetDetailSuccess(MeetingDetail detail);
    }
}
