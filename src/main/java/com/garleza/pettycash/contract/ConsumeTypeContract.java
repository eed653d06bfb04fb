/*
 * View for the consume-type screen. It receives the expense pay type list, and through
 * UploadActivityView it learns the upload outcome that ConsumeTypePresenter reports.
 */
package com.garleza.pettycash.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;

import java.util.ArrayList;

public interface ConsumeTypeContract {
    interface ConsumeTypeView extends UploadActivityView, NetErrorView {
        /**
         * 设置消费类型
         */
        void setConsumeType(ArrayList<ReimburseInitBean.ExpensePayTypeBean> data);
    }
}
