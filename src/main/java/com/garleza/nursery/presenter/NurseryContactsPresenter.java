/*
 * Loads the list of contact users, passes it to the view, and then signals an empty state when
 * nothing came back.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryListBean;
import com.garleza.nursery.contract.ContactsContract;

import java.util.List;
import java.util.Map;

/**
 * 联系单位
 */
public class NurseryContactsPresenter extends BasePresenter<ContactsContract.ContactsView> {

    public void loadContactsPerson() {
        Map<String, Object> map = ApiParams.baseParams();
        subscribe(createService(NurseryApi.class).queryUserList(map),
                new BeanSubscriber<ResponseBean<List<NurseryListBean>>, ContactsContract.ContactsView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<NurseryListBean>> data) {
                        List<NurseryListBean> details = data.data;
                        // The list is handed over before the empty check, so initContactsPerson
                        // also receives null or empty lists. In that case the view sees both
                        // calls, in this order.
                        view.initContactsPerson(details);
                        if (details == null || details.isEmpty()) {
                            view.showEmpty();
                        }
                    }
                });
    }
}
