/*
 * Callbacks for a paged contract list screen. It receives the contract type dictionary, the unread
 * count for each type, and a string result from the add-permission check.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.bean.CompactMessageListBean;

import java.util.List;

public interface CompactBottomContract {

    interface CompactBottomView extends PagedDataView {
        void initCompactTypeSuccess(List<CompactDictItemBean> response);
        void initBottomNum(List<CompactMessageListBean.CompactReadCountBean> response);

        /**
         * The permission outcome arrives as a raw String and is left for the view to interpret.
         */
        void checkAddPermissionSuccess(String str);
    }
}
