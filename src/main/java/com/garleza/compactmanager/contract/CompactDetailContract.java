/*
 * Callbacks for the contract detail screen: it receives a loaded CompactDetailBean and a cancel
 * success, and inherits StatefulView's methods.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.compactmanager.bean.CompactDetailBean;

public interface CompactDetailContract {

    interface CompactDetailView extends StatefulView {
        void queryCompactDetailSuccess(CompactDetailBean response);
        void cancleSuccess();
    }
}
