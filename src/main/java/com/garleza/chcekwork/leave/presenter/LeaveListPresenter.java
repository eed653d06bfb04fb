/*
 * Fetches the list of leave types for dictType 11000 and passes it to LeaveListView.onSuccess. The
 * subscriber overrides onMessage so that server messages reach the view's showErrorInfo.
 */
package com.garleza.chcekwork.leave.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chcekwork.leave.api.LeaveApi;
import com.garleza.chcekwork.leave.bean.LeaveDictItem;
import com.garleza.chcekwork.leave.view.LeaveListContract.LeaveListView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

/**
 * Function :请假类型
 */
public class LeaveListPresenter extends BasePresenter<LeaveListView> {
    /**
     * Sends only the base params and dictType, with no user or company id, unlike the record
     * query.
     */
    public void loadLeaveKinds() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("dictType", 11000);

        subscribe(createService(LeaveApi.class).queryLeaveItems(params),
                new BaseSubscriber<ResponseBean<List<LeaveDictItem>>, LeaveListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<LeaveDictItem>> responseBean) {
                        // The list is forwarded as decoded, so it may be null or empty, and the
                        // view decides how to show it.
                        view.onSuccess(responseBean.data);
                    }

                    @Override
                    protected void onMessage(String message) {
                        view.showErrorInfo(message);
                    }
                });
    }
}
