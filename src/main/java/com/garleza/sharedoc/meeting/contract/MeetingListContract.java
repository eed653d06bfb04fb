/*
 * Adds to the paged data view a callback that receives a list of DictItem entries.
 */
package com.garleza.sharedoc.meeting.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.sharedoc.meeting.bean.DictItem;

import java.util.List;

public interface MeetingListContract {

    interface ListView2 extends PagedDataView {
        void initSuccess(List<DictItem> list);
    }
}
