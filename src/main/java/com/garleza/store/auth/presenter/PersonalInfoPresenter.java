/*
 * Loads the user's submitted personal authentication through queryPerson with the common base
 * parameters. It passes the PersonalAuthBean from the reply to onPersonalInfoLoaded, which
 * StorePersonalAuthInfoDialog uses to show the name, masked ID card and photo.
 */
package com.garleza.store.auth.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.auth.bean.PersonalAuthBean;
import com.garleza.store.auth.contract.PersonalInfoContract;

import java.util.Map;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.PersonalInfoView> {

    public void loadPersonalInfo(){
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(StoreApi.class).queryPerson(params),
                new BaseSubscriber<ResponseBean<PersonalAuthBean>, PersonalInfoContract.PersonalInfoView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<PersonalAuthBean> data) {
                        // The bean goes to the view unchanged; masking the ID card number is left
                        // to the view.
                        view.onPersonalInfoLoaded(data.data);
                    }
                },true);
    }
}
