/*
 * View contract for apply screens: a view that handles network errors and is told by the presenter
 * to refresh its data.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ApplyContract {
    interface ApplyView extends NetErrorView {
        /**
         * 刷新页面
         */
        void refreshData();
    }
}
