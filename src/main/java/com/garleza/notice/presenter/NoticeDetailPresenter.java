/*
 * Loads and deletes a single notice by id for the detail view. Both requests start from the shared
 * base parameters, add noticeId, and subscribe through the base presenter. On success, the
 * subscriber calls back setNoticeDetail with the response data, or deleteNoticeSuccess after a
 * delete.
 */
package com.garleza.notice.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.notice.bean.NoticeDetailBean;
import com.garleza.notice.contract.NoticeDetailContract;
import com.garleza.notice.network.NoticeApi;

import java.util.Map;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailContract.View2> {

    /**
     * 请求公告详情
     */
    public void loadNoticeDetail(long noticeId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("noticeId", noticeId);
        subscribe(createService(NoticeApi.class).queryNoticeById(params),
                new BaseSubscriber<ResponseBean<NoticeDetailBean>, NoticeDetailContract.View2>(
                        getView()) {
                    @Override
                    public void onSuccess(ResponseBean<NoticeDetailBean> result) {
                        NoticeDetailBean bean = result.data;
                        view.setNoticeDetail(bean);
                    }
                }, true);
    }

    public void deleteNotice(long noticeId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("noticeId", noticeId);
        // The response body is not read here; any response that reaches onSuccess is reported to
        // the view as a completed delete.
        subscribe(createService(NoticeApi.class).deleteNoticeById(params),
                new BaseSubscriber<ResponseBean, NoticeDetailContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean simpleBean) {
                        view.deleteNoticeSuccess();
                    }
                }, true);
    }
}
