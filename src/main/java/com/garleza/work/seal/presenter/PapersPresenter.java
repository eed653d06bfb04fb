/*
 * Backs the papers screen. loadPapersDetail fetches a seal application's papers and re-types its
 * three image lists, addPapersSell posts the edited PapersDetail back as JSON, and getFileUrls
 * collects URLs from an ImageAdapter. Both network calls report to PapersView, and the upload goes
 * through the inherited FileUploadPresenter.
 */
package com.garleza.work.seal.presenter;

import android.support.v7.widget.RecyclerView;

import com.garleza.base.CommonApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.work.seal.PapersApi;
import com.garleza.work.seal.adapter.ImageAdapter;
import com.garleza.work.seal.bean.PapersDetail;
import com.garleza.work.seal.view.PapersContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public class PapersPresenter extends FileUploadPresenter<PapersContract.PapersView> {

    public void loadPapersDetail(String signetId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("signetId", signetId);
        // 2030310  用印申请
        params.put("menuId", 2030310);
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(PapersApi.class).queryPapersById(params)
                        .map(new Func1<ResponseBean<PapersDetail>, ResponseBean<PapersDetail>>() {
                            @Override
                            public ResponseBean<PapersDetail> call(ResponseBean<PapersDetail> responseBean) {
                                PapersDetail data = responseBean.data;
                                data.sellBefore = GsonUtils.convertList(data.sellBefore, FileBean.class);
                                data.sellMiddle = GsonUtils.convertList(data.sellMiddle, FileBean.class);
                                data.sellAfter = GsonUtils.convertList(data.sellAfter, FileBean.class);
                                return responseBean;
                            }
                        }),
                new BaseSubscriber<ResponseBean<PapersDetail>, PapersContract.PapersView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PapersDetail> responseBean) {
                        view.setPapersDetail(responseBean.data);
                    }
                }, true);
    }

    public void addPapersSell(PapersDetail sellApply) {
        // The whole PapersDetail, including its FileBean lists, is serialized to a JSON body and
        // posted to the sell endpoint through the common post call.
        uploadWithCallback(createService(CommonApi.class)
                .post(ApiParams.jsonBody(GsonUtils.toJson(sellApply)),
                        "officeWork/applySignet/addApplySignetSell"), true);
    }

    public ArrayList<String> getFileUrls(RecyclerView recyclerView) {
        // The RecyclerView's adapter must be an ImageAdapter, or the cast throws
        // ClassCastException.
        List<FileBean> data = ((ImageAdapter) recyclerView.getAdapter()).getData();
        if (!data.isEmpty()) {
            ArrayList<String> list = new ArrayList<>(data.size());
            for (FileBean bean : data) {
                // Adds one URL per FileBean, in adapter order.
                list.add(bean.getFileUrl());
            }
            return list;
        }
        // An empty adapter yields null rather than an empty list, so callers must check for null.
        return null;
    }
}
