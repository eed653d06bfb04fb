/*
 * Loads the follow-up detail of one document and splits it into the view's user info, follow-up
 * list and bottom-button state. It also decides whether the current user may add follow-ups, based
 * on the user's verified flag or on authorship of the document.
 */
package com.garleza.datum.handle.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.datum.DatumService;
import com.garleza.datum.handle.bean.HandleDetailBean;
import com.garleza.datum.handle.contract.HandleDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class HandleDetailPresenter extends BasePresenter<HandleDetailContract.HandleDetailView> {
    public void loadDetail(String handleId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("handleId", handleId);
        subscribe(createService(DatumService.class).queryDocHandleOtherDetail(params), new BaseSubscriber<ResponseBean<HandleDetailBean>, HandleDetailContract.HandleDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<HandleDetailBean> result) {
                // The three setters run in this order on each success, so the header info is set
                // before the list and the button state.
                HandleDetailBean data = result.data;
                view.setUserInfo(data.documentHandleVo);
                view.setHandleFollow(data.handleItemVos);
                view.setBottomBtnState(data.state);
            }
        });
    }

    /**
     * 判断是否有添加信息的权限
     *
     * @param createUserId 上传人ID
     */
    public void checkPermission(String createUserId) {
        // Passes when the user is verified or is the creator; TextUtils.equals compares by content
        // and accepts nulls, so createUserId "u1" against current id "u1" succeeds, while a
        // different id for an unverified user shows the error text instead.
        if (UserPrefs.isUserVerified() || TextUtils.equals(createUserId, UserPrefs.getUserId())) {
            getView().checkPermissionSuccess();
        } else {
            getView().showErrorInfo("只有系统管理员和信息创建人可跟进");
        }
    }
}
