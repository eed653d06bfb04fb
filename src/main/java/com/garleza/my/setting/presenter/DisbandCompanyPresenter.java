/*
 * Runs the two steps of disbanding a company. sendSmsCode asks the server for a verification code,
 * and dissolveCompany then sends that code together with the reason. Each success is reported to
 * the view through smsSendSucceed or dissolveSucceed.
 */
package com.garleza.my.setting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.my.MyApi;
import com.garleza.my.setting.contract.DissolveContract;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 描述：解散公司
 * </p>
 */
public class DisbandCompanyPresenter extends BasePresenter<DissolveContract.DissolveView> {

    /**
     * 发送短信验证码
     */
    public void sendSmsCode() {
        subscribe(
                createService(MyApi.class).disbandCompanyVerifyCode(),
                new BaseSubscriber<ResponseBean<String>, DissolveContract.DissolveView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        // The view is fetched again through the presenter at success time, not
                        // taken from the subscriber's view field.
                        DisbandCompanyPresenter.this.getView().smsSendSucceed();
                    }
                });
    }

    /**
     * 解散公司
     *
     * @param smsCode    验证码
     * @param reasonType 解散理由类型
     * @param reason     解散理由
     */
    public void dissolveCompany(String smsCode, int reasonType, String reason) {
        // Starts from an empty HashMap instead of ApiParams.baseParams(), unlike the other
        // presenters here, so only the three keys below come from this method.
        Map<String, Object> params = new HashMap<>();
        params.put("verifyCode", smsCode);
        // reasonType goes as a number under disDescType, and the free-text reason goes under
        // disbandContent.
        params.put("disDescType", reasonType);
        params.put("disbandContent", reason);

        subscribe(
                createService(MyApi.class).disbandCompany(params),
                new BaseSubscriber<ResponseBean<String>, DissolveContract.DissolveView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        DisbandCompanyPresenter.this.getView().dissolveSucceed();
                    }
                });
    }
}
