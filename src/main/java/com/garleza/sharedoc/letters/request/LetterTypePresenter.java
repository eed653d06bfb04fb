/*
 * Loads the list of letter types and submits a new letter as a multipart upload, reporting each
 * result to the bound view. submitLetter packs the form as JSON, the recipients string and every
 * file into one multipart body, then sends that body's parts list to addOfficialLetter.
 */
package com.garleza.sharedoc.letters.request;

import com.google.gson.Gson;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.letters.bean.DictItem;
import com.garleza.sharedoc.letters.bean.LetterForm;
import com.garleza.sharedoc.letters.contract.LetterTypeContract;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LetterTypePresenter extends BasePresenter<LetterTypeContract.View2> {

    public void loadTypes() {
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(ShareDocApi.class).initOfficialLetter(params),
                new BaseSubscriber<ResponseBean<List<DictItem>>, LetterTypeContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItem>> result) {
                        // The type list in result.data goes to getTypeSuccess as received.
                        view.getTypeSuccess(result.data);
                    }
                }, true);
    }

    public void submitLetter(LetterForm letterForm, String usernames, List<String> filePaths) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();//多图片处理
        // The whole LetterForm is serialized by Gson into one text part named entity.
        builder.addFormDataPart("entity", new Gson().toJson(letterForm));//设置发公文的数据
        builder.addFormDataPart("sendeeEntity", usernames);//参与对象
        // Each path adds one listImg part named after its file; an empty list sends only the two
        // text parts.
        for (String path : filePaths) {
            File file = new File(path);
            // OkHttp reads the file when the body is written, so a missing path fails during the
            // upload, not here.
            RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("listImg", file.getName(), fbody);
        }
        // Building the body only to take its parts lets the API method receive the parts as a
        // list.
        List<MultipartBody.Part> parts = builder.build().parts();
        subscribe(createService(ShareDocApi.class).addOfficialLetter(parts),
                new SimpleSubscriber<ResponseBean<String>, LetterTypeContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> result) {
                        view.submitSuccess(result.data);
                    }
                }, true);
    }
}
