/*
 * Verification view contract: extends PagedDataView and receives a ResponseBean wrapping a Boolean
 * result.
 */
package com.garleza.bidrecord.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.ResponseBean;

/** 验证接口
 */
public interface BidVerificationContract {
    interface VerificationView extends PagedDataView {
        void verificationSuccess( ResponseBean<Boolean> responseBean);
    }
}
