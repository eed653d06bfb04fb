/*
 * Follow-up screen view: extends PagedDataView and takes the whole follow-up response in one
 * callback.
 */
package com.garleza.bidrecord.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.bidrecord.bean.BidFollowBean;

public interface BidFollowContract {
    interface FollowView extends PagedDataView {
        void setBidFollowUpBean(BidFollowBean responseBean);
    }
}
