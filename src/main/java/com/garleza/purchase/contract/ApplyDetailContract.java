/*
 * Defines the application detail view, which combines upload result, file upload and network error
 * callbacks and receives the line items through initSupplierData.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultView;
import com.garleza.purchase.bean.PurApplyDetailBean;

import java.util.List;

public interface ApplyDetailContract {
    interface ApplyDetailView extends UploadResultView, FileUploadView, NetErrorView {
        void initSupplierData(List<PurApplyDetailBean.DetailListBean> list);
    }
}
