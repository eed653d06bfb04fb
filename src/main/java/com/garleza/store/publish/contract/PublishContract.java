/*
 * Callbacks the publish presenter drives on its screen: success with the new id, the fee reply and
 * a detail bean for editing, plus inherited progress and payment callbacks.
 */
package com.garleza.store.publish.contract;

import com.garleza.base.mvp.ProgressDialogView;
import com.garleza.pay.PayContract;
import com.garleza.store.publish.bean.FeeInfo;
import com.garleza.store.publish.bean.PublishInfo;

public interface PublishContract {
    interface PublishView extends ProgressDialogView, PayContract.View2 {

        /**
         * 发布成功
         *
         * @param id 发布成功后，后台返回的id
         */
        void publishSuccess(String id);

        void initFeeInfo(FeeInfo feeInfo);

        void initDetailData(PublishInfo publishInfo);
    }

}
