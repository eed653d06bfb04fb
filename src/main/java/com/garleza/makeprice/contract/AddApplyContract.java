package com.garleza.makeprice.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 新增定价申请
 */
public interface AddApplyContract {
    interface AddApplyView extends NetErrorView {
        /**
         * Gets the id of the new price approval the server returned.
         */
        void uploadSuccess(String id);
    }
}
