/*
 * Callback contract for a stateful contacts view that receives a list of nursery beans from the
 * presenter.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.nursery.bean.NurseryListBean;

import java.util.List;

public interface ContactsContract {
    interface ContactsView extends StatefulView {

        void initContactsPerson(List<NurseryListBean> bean);
    }
}
