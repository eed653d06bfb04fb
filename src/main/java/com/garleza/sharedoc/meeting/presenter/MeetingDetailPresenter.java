/*
 * Loads one meeting's detail through ShareDocApi and reports the outcome to the attached detail
 * view. On success the view gets the payload; on failure the base subscriber's own failure
 * handling runs first, then the view's failure callback.
 */
package com.garleza.sharedoc.meeting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.meeting.bean.MeetingDetail;
import com.garleza.sharedoc.meeting.contract.MeetingDetailContract;

import java.util.Map;

public class MeetingDetailPresenter extends BasePresenter<MeetingDetailContract.DetailView> {

    public void loadDetail(String summaryId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("summaryId", summaryId);
        subscribe(createService(ShareDocApi.class).queryMeetingDetailById(params),
                new BaseSubscriber<ResponseBean<MeetingDetail>, MeetingDetailContract.DetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<MeetingDetail> bean) {
                        // bean.data is passed through unchecked, so the view receives null if the
                        // response carries no data.
                        view.onGetDetailSuccess(bean.data);
                    }

                    @Override
                    protected void handleFailure(ResponseBean<MeetingDetail> bean) {
                        // The parent's failure handling runs before the view callback.
                        super.handleFailure(bean);
                        view.onGetDetailFail();
                    }
                });
    }
}
