/*
 * Declares a contracter list view that adds a callback for the queried contracters, as dictionary
 * items, to upload activity, network error and flow handling.
 */
package com.garleza.artificial.contract;

import com.garleza.artificial.bean.DictItemBean;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;
import com.garleza.workflow.contract.FlowContract;

import java.util.List;

public interface ContracterListContract {

    interface ContracterListView extends UploadActivityView, NetErrorView, FlowContract {

        void queryContracterSuccess(List<DictItemBean> beans);
    }
}
