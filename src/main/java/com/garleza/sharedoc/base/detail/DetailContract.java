/*
 * View contract adding a failed-detail-load callback to network-error handling.
 */
package com.garleza.sharedoc.base.detail;

import com.garleza.base.mvp.NetErrorView;

public interface DetailContract {

    interface DetailView extends NetErrorView {
        void onGetDetailFail();
    }
}
