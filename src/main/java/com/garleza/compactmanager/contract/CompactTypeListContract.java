/*
 * Like CompactTypeContract's view, but this one takes upload-result callbacks where that one takes
 * flow-detail callbacks.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultActivityView;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.workflow.contract.FlowContract;

import java.util.List;

public interface CompactTypeListContract {

    interface CompactTypeListView extends UploadResultActivityView, NetErrorView, FlowContract {

        /**
         * Delivers the contract type dictionary as a list of name-value entries.
         */
        void initCompactTypeSuccess(List<CompactDictItemBean> dictItemList);
    }
}
