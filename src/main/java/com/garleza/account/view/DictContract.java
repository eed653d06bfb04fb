/*
 * Declares the view that receives the list of dictionary entries DictPresenter loads.
 */
package com.garleza.account.view;

import com.garleza.account.model.bean.DictBean;
import com.garleza.base.mvp.NetErrorView;

import java.util.List;

public interface DictContract {
    interface DictView extends NetErrorView {
        void onSuccess(List<DictBean> dicts);
    }
}
