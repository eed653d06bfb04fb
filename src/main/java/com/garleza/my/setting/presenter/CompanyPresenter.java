/*
 * Fetches the user's list of companies and makes one of them the main company. loadCompanyList
 * hands the list to ViewUtils.applyListResultSized. setMainCompany saves the returned user to
 * UserPrefs, logs in to the EaseUI chat library with that user's IM credentials, and then tells
 * the view.
 */
package com.garleza.my.setting.presenter;

import com.hyphenate.easeui.utils.EaseUtil;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.setting.bean.CompanyBean;
import com.garleza.my.setting.contract.MainCompanyContract;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 描述：我的公司列表相关处理
 * </p>
 */
public class CompanyPresenter extends BasePresenter<MainCompanyContract
        .MainCompanyView> {

    /**
     * 加载公司列表
     */
    public void loadCompanyList() {
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(
                createService(MyApi.class).queryMyCompanyList(params),
                new LoadErrorSubscriber<ResponseBean<List<CompanyBean>>, MainCompanyContract
                        .MainCompanyView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<CompanyBean>> response) {
                        // The view is cast to PagedDataView, so any MainCompanyView used here must
                        // also implement it or this line throws ClassCastException; 1 and 20 are
                        // passed as they stand.
                        ViewUtils.applyListResultSized((PagedDataView) view, 1, response.data, 20);
                    }
                }, false);
    }

    /**
     * 设置主公司
     *
     * @param companyId 公司Id
     */
    public void setMainCompany(String companyId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", companyId);

        subscribe(
                createService(MyApi.class).setUpMainCompany(params),
                new BaseSubscriber<ResponseBean<UserInfo>, MainCompanyContract
                        .MainCompanyView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<UserInfo> response) {
                        UserInfo userInfo = response.data;
                        // The user is saved before the IM login and the callback, so anything
                        // those steps read from UserPrefs already sees the new user.
                        UserPrefs.saveCurrentUser(userInfo);

                        // The IM credentials come from the server's reply, not from values stored
                        // earlier, so changing the main company can change the chat account.
                        EaseUtil.getInstance().login(userInfo.getImUserName(), userInfo
                                .getImUserPwd());
                        // 回调成功
                        view.setMainCompanySuccess(userInfo);
                    }
                }, false);
    }
}
