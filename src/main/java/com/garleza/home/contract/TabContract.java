/*
 * View contract that receives a tab's badge number and network errors.
 */
package com.garleza.home.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.home.bean.TabNumBean;

public interface TabContract {
    interface TabView extends NetErrorView {
        void refreshTabNum(TabNumBean tabNum);
    }
}
