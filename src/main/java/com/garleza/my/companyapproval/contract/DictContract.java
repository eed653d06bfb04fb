/*
 * View that receives entries as a list of DictItem, with network errors from NetErrorView.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.companyapproval.bean.DictItem;

import java.util.List;

public interface DictContract {

    interface DictView extends NetErrorView {

        void onSuccess(List<DictItem> voList);
    }
}
