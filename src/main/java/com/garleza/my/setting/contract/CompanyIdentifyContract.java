/*
 * View contract whose one extra callback hands a CompanyIdentity to startFragment, on top of
 * NetErrorView.
 */
package com.garleza.my.setting.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.setting.bean.CompanyIdentity;

public interface CompanyIdentifyContract {
    interface CompanyIdentifyView extends NetErrorView {
        void startFragment(CompanyIdentity identity);
    }
}
