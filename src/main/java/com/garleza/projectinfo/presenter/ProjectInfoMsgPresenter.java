/*
 * Drives the project message screen: loadMsgRecords fetches a page of received messages, sendMsg
 * posts a reply as JSON with the user identity, and deleteProjectInfo removes a record by id. Each
 * call uses a different subscriber type and reports success through one MsgRecordView callback.
 */
package com.garleza.projectinfo.presenter;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectinfo.ProjectInfoApi;
import com.garleza.projectinfo.bean.ReceiptMsgBean;
import com.garleza.projectinfo.bean.ReplyMsgBean;
import com.garleza.projectinfo.contract.ProjectInfoMsgContract.MsgRecordView;

import java.util.List;
import java.util.Map;

/**
 * @Des 项目咨询
 */

public class ProjectInfoMsgPresenter extends BasePresenter<MsgRecordView> {

    /**
     * 加载留言记录
     */
    public void loadMsgRecords(int page, String infoId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("currentPage", page);
        // Fixed page size of 20, the same as the project list request.
        params.put("pageSize", 20);
        params.put("", infoId);
        subscribe(createService(ProjectInfoApi.class).queryProjectMsgList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ReceiptMsgBean>>, MsgRecordView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ReceiptMsgBean>> responseBean) {
                        int totalCount = responseBean.data.totalCount;
                        List<ReceiptMsgBean> items = responseBean.data.recordList;
                        // The view, the requested page and the total count go back to
                        // onQueryMsgRecordListSuccess instead of through
                        // ViewUtils.applyListResult.
                        view.onQueryMsgRecordListSuccess(view, page, totalCount, items);
                    }
                });
    }

    /**
     * 发送消息
     */
    public void sendMsg(ReplyMsgBean replyMsg) {
        // Gson turns the ReplyMsgBean into the JSON body, so its SerializedName keys are the names
        // sent, and the user identity goes as a separate argument. The response is typed as a
        // nested ResponseBean, and only success is forwarded to the view.
        subscribe(createService(ProjectInfoApi.class).addProjectMsg(ApiParams.jsonBody(GsonUtils.toJson(replyMsg)), UserPrefs.getUserIdentity()),
                new BeanSubscriber<ResponseBean<ResponseBean<String>>, MsgRecordView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ResponseBean<String>> responseBean) {
                        view.onSendRecordMsgSuccess();
                    }
                });
    }

    /**
     * 删除工程信息留言
     *
     * @param infoId 项目Id
     */
    public void deleteProjectInfo(String infoId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The id is the only parameter added to the base params; success triggers
        // deleteProjectInfSuccess.
        params.put("", infoId);
        subscribe(createService(ProjectInfoApi.class).deleteProjectInfoById(params),
                new BaseSubscriber<ResponseBean<Object>, MsgRecordView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<Object> responseBean) {
                        view.deleteProjectInfSuccess();
                    }
                },true);
    }
}
