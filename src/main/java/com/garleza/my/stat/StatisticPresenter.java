/*
 * Fetches the statistics menu tree and checks the company's purchase state, reporting results to
 * the attached view. loadMenus asks for menus under parent id 5000000 for the current company,
 * user and app version. Non-null data goes to initMenuList, and null data produces no callback.
 * loadPaymentState sends the company id. A nonzero returned state is forwarded with the route name
 * to initPaymentState; otherwise an error message is shown.
 */
package com.garleza.my.stat;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;

import java.util.Map;

public class StatisticPresenter extends BasePresenter<StatisticContract.View> {

    public void loadMenus() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());//企业编号
        params.put("upMenuId", 5000000);//父级菜单id
        params.put("appId", "1");    //应用id
        params.put("userId", UserPrefs.getUserId());  //用户id
        params.put("menuVersion", AndroidUtils.getVersionName()); //菜单版本
        params.put("sysFlag", "2"); //系统标记
        MyApi configApi = createService(MyApi.class);
        subscribe(configApi.queryUserPrivilegeTreeVersion(params), new BeanSubscriber<ResponseBean<MenuGroupList>, StatisticContract
                .View>(getView()) {

            @Override
            public void onSuccess(ResponseBean<MenuGroupList> bean) {
                if (bean.data != null) {
                    view.initMenuList(bean.data);
                }
            }
        }, true);
    }

    public void loadPaymentState(final String url) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        MyApi api = createService(MyApi.class);
        api.getCompanyOrderState(params);
        subscribe(api.getCompanyOrderState(params), new BaseSubscriber<ResponseBean<Integer>, StatisticContract.View>(getView
                ()) {

            @Override
            public void onSuccess(ResponseBean<Integer> responseBean) {
                // A missing value and 0 both count as not purchased. For example, data 1 with
                // "laborMain" calls initPaymentState(1, "laborMain").
                if (null == responseBean.data || responseBean.data == 0) {
                    view.showErrorInfo("未购买管控");
                } else {
                    view.initPaymentState(responseBean.data, url);
                }
            }
        }, true);
    }
}
