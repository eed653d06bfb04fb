/*
 * Requests the person-center data with the base API parameters and hands the result to the view's
 * initPersonCenter.
 */
package com.garleza.store.my.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.my.contract.PersonCenterContract;
import com.garleza.store.my.info.AuthenFlagInfo;

import java.util.Map;

public class PersonCenterPresenter extends BasePresenter<PersonCenterContract.PersonCenterView> {

    public void loadPersonCenter() {
        Map<String, Object> map = ApiParams.baseParams();
        // onNext routes each response through handleResult. The response data must be an
        // AuthenFlagInfo, or the cast throws.
        subscribe(createService(StoreApi.class).getPersonCenter(map), new BaseSubscriber<ResponseBean, PersonCenterContract.PersonCenterView>(getView()) {
            @Override
            public void onNext(Object o) {
                handleResult((ResponseBean) o);
            }

            @Override
            public void onSuccess(ResponseBean t) {
                view.initPersonCenter((AuthenFlagInfo) t.data);
            }

            @Override
            public void handleResult(ResponseBean t) {
                super.handleResult(t);
                // TextUtils.equals treats a null code as unequal, so here only code "2" reaches
                // the view, and only after the base handling has run.
                if (TextUtils.equals(t.code, "2")) {
                    //请求能返回数据
                    view.initPersonCenter((AuthenFlagInfo) t.data);
                }
            }
        }, true);

    }


}
