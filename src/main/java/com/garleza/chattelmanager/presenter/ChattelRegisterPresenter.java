/*
 * Drives the chattel registration approval screen. loadRegisterDetail fetches a cycle record and
 * caches it. onApprovalDone, called through the ApprovalPresenter flow, builds the confirm request
 * from that cached record plus the audit fields. isNeedConfirm returns true to mark this flow as
 * needing the confirm step. Order matters here, because an approval finished before the detail
 * load succeeds sends nothing.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelApplyBean;
import com.garleza.chattelmanager.contract.ChattelRegisterContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述：动产注册业务处理
 */

public class ChattelRegisterPresenter extends ApprovalPresenter<ChattelRegisterContract.ChattelRegisterView> {

    /**
     * Cached from the last successful detail load, and its name and type fields are copied into
     * the confirm request.
     */
    private ChattelApplyBean registerDetail;

    /**
     * 拉取动产注册详情
     *
     * @param dataPdId cycleRecordId
     * @param menuId   菜单id
     */
    public void loadRegisterDetail(String dataPdId, int menuId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The method's dataPdId parameter is sent under the cycleRecordId key.
        params.put("cycleRecordId", dataPdId);
        params.put("menuId", menuId);
        subscribe(createService(ChattelApi.class).queryChattelCycleRecordDetail(params),
                new BeanSubscriber<ResponseBean<ChattelApplyBean>, ChattelRegisterContract.ChattelRegisterView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelApplyBean> result) {
                        registerDetail = result.data;
                        view.setRegisterDetailData(registerDetail);
                    }
                }, true);
    }

    @Override
    public boolean isNeedConfirm() {
        return true;
    }

    /**
     * 处理审批完成返回的参数
     *
     * @param dataId    cyclerecordId
     * @param prcStatus prcStatus
     * @param comment   comment
     * @param nodeIds   nodeIds
     */
    @Override
    public void onApprovalDone(String dataId, int prcStatus, String comment, String nodeIds) {
        // Without a loaded detail, the approval result is dropped with no request and no message.
        if (registerDetail != null) {
            // auditParams supplies the node, status and comment fields, and the record id plus the
            // cached name and type are added on top.
            Map<String, Object> params = ApiParams.auditParams(nodeIds, prcStatus, comment);
            params.put("cycleRecordId", dataId);
            params.put("chattelName", registerDetail.chattelName);
            params.put("chattelTypeId", registerDetail.chattelTypeId);
            params.put("chattelTypeName", registerDetail.chattelTypeName);
            RequestBody requestBody = ApiParams.jsonBody(GsonUtils.toJson(params));
            // prcStatus is sent in the body and is also handed to subscribeResult with the
            // request.
            subscribeResult(createService(ChattelApi.class).confirmOperator(requestBody, UserPrefs.getUserIdentity()), prcStatus);
        }
    }

    public void clearCache() {
        // Removes all locally stored category rows for every user, not only the current one.
        DaoSessionHolder.getInstance().getDaoSession().getChattelCategoryListBeanDao().deleteAll();
    }
}
