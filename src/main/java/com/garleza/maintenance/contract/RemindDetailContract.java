/*
 * View callbacks for an expiry-check reminder detail screen. They combine stateful display and
 * network error handling with notices for a successful deletion and for loaded RemindDetailBean
 * data.
 */
package com.garleza.maintenance.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.StatefulView;
import com.garleza.maintenance.bean.RemindDetailBean;

/**
 * 过期检提醒详情
 */
public interface RemindDetailContract {

    interface View2 extends StatefulView, NetErrorView {

        /**
         * 删除成功
         */
        void deleteSuccessful();

        /**
         * 细节内容展示
         */
        void initDetail(RemindDetailBean item);
    }

}
