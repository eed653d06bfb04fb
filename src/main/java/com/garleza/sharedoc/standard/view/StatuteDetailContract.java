/*
 * Declares the detail view callback that receives a loaded statute, on top of the shared detail
 * view.
 */
package com.garleza.sharedoc.standard.view;

import com.garleza.sharedoc.base.detail.DetailContract;
import com.garleza.sharedoc.standard.bean.StatuteDetail;

public interface StatuteDetailContract {

    interface DetailView extends DetailContract.DetailView {
        void onGetDetailSuccess(StatuteDetail detail);

    }
}
