/*
 * Paged view that is told the total count after a query and notified when a submit finishes.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ChattelCountContract {


    interface ChattelCountView extends PagedDataView {

        void onQueryFinish(int totalNum);

        void onSubmitFinish();
    }
}
