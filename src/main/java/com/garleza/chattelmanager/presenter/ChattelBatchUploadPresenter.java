/*
 * Registers a chattel with its images in two chained steps. The base upload sends the files first,
 * and the returned image list is written into the registration info before that info is posted as
 * JSON. The registration response string reaches the view through uploadSuccess. clearCache wipes
 * every locally stored chattel category row.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelRegisterInfo;
import com.garleza.chattelmanager.contract.ChattelUploadContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Func1;

/**
 * <p>
 * 描述：动产注册
 */

public class ChattelBatchUploadPresenter extends WorkflowUploadPresenter<ChattelUploadContract.ChattelUploadView> {

    public void batchUpload(final ChattelRegisterInfo info, List files) {
        requestUpload(new Func1<ResponseBean<List>, Observable<?>>() {
            @Override
            public Observable<?> call(ResponseBean<List> responseBean) {
                //上传后返回的图片
                info.chattelImg = responseBean.data;
                // chattelImg is overwritten just above with the uploaded list, and this must
                // happen before serialization for the posted body to carry this upload's images.
                RequestBody requestBody = ApiParams.jsonBody(GsonUtils.toJson(info));
                return createService(ChattelApi.class).addChattelRegister(requestBody, UserPrefs.getUserIdentity());
            }
        }, new BaseSubscriber<ResponseBean<String>, ChattelUploadContract.ChattelUploadView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<String> result) {
                view.uploadSuccess(result.data);
            }
        }, files, true);

    }

    public void clearCache() {
        // deleteAll has no user filter, so categories saved by any user on this device are
        // removed.
        DaoSessionHolder.getInstance().getDaoSession().getChattelCategoryListBeanDao().deleteAll();
    }
}
