/*
 * View that receives the collection count as a string, with NetErrorView for network errors.
 */
package com.garleza.standardlib.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 获取收藏数目
 */

public interface CollectCountContract {

    interface CollectCountView extends NetErrorView {

        /**
         * 获取收藏图集成功
         */
        void getCollectCountSuccess(String count);
    }

}
