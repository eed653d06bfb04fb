/*
 * Publishes a new notice as one multipart request. Each image path becomes a part named file,
 * carrying the file's own name, and the title and contents go as a JSON string in a part named
 * entity. When the request succeeds, the view's uploadSuccess is called.
 */
package com.garleza.notice.presenter;

import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.StringUtils;
import com.garleza.notice.contract.PublishNoticeContract;
import com.garleza.notice.network.NoticeApi;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NoticeUploadPresenter extends FileUploadPresenter<PublishNoticeContract.View2> {
    public void uploadNotice(String contents, String title, List<String> images){
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        // An empty list sends only the entity part. Each path is treated as a local file, and its
        // bytes are read by OkHttp when the request body is written.
        for(String url : images){
            File imageFile = new File(url);
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            builder.addFormDataPart("file", imageFile.getName(), requestBody);
        }
        builder.addFormDataPart("entity",StringUtils.toJsonObject("noticeTitle",title,"noticeContents",contents));
        // Only the built parts are passed, because addNotice takes a part list rather than the
        // whole multipart body.
        subscribe(createService(NoticeApi.class).addNotice(builder.build().parts()), new SimpleSubscriber<ResponseBean, PublishNoticeContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.uploadSuccess();
            }
        }, true);
    }
}
