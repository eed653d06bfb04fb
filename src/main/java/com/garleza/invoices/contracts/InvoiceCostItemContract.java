/*
 * View contract combining the file upload, network error and flow detail view roles, plus a
 * callback that receives the cost items as DictItemBean entries.
 */
package com.garleza.invoices.contracts;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.invoices.beans.DictItemBean;
import com.garleza.workflow.contract.FlowDetailView;

import java.util.List;

public interface InvoiceCostItemContract {

    interface CostItemView extends FileUploadView, NetErrorView, FlowDetailView {

        void initCostItem(List<DictItemBean> items);
    }

}
