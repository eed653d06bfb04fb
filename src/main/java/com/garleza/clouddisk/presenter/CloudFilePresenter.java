/*
 * Drives the cloud file list for a FileView: paging the server list, deleting, opening or sharing
 * a file, and batch upload. Opening a file goes through a DocumentPresenter that is created on
 * first use, attached to the same view and released in detach(). Upload makes three server calls
 * in order: a capacity check, the file upload, then registration of the uploaded files.
 */
package com.garleza.clouddisk.presenter;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.garleza.base.UploadApi;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RxSchedulers;
import com.garleza.base.util.ViewUtils;
import com.garleza.clouddisk.CloudDiskApi;
import com.garleza.clouddisk.bean.CloudDiskInfoBean;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.clouddisk.bean.CloudUploadFileBean;
import com.garleza.clouddisk.bean.CloudUploadRequest;
import com.garleza.clouddisk.contract.FileContract.FileView;
import com.garleza.docviewer.presenter.DocumentPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.functions.Func1;

public class CloudFilePresenter extends FileUploadPresenter<FileView> {

    private DocumentPresenter docViewer;

    /**
     * Requests one page of 20 records for the current company, filtered by type. On success the
     * view first receives the whole response data, capacities included; ViewUtils.applyListResult
     * then applies the records using page and totalCount.
     */
    public void loadCloudFiles(final int page, final int type) {
        CloudUploadRequest request = new CloudUploadRequest();
        request.companyId = UserPrefs.getCompanyId();
        request.fileShowType = type;
        request.fileBelongMode = 1;
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(request));
        subscribe(createService(CloudDiskApi.class).queryFileList(body, UserPrefs.getUserIdentity(), 20, page), new BaseSubscriber<ResponseBean<CloudDiskInfoBean>, FileView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CloudDiskInfoBean> responseBean) {
                view.onQuerySuccessful(responseBean.data);

                List<CloudLocalFileBean> list = responseBean.data.pageBean.recordList;
                ViewUtils.applyListResult(view, page, responseBean.data.pageBean.totalCount, list);
            }
        });
    }

    public void deleteFile(String fileId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("fileId", fileId);

        subscribe(createService(CloudDiskApi.class).deleteFile(params), new BaseSubscriber<ResponseBean, FileView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.onDeleteSuccessful();
            }
        }, true);
    }

    /**
     * With isShare set, the bean goes straight back to the view through onDownLoadSuccessful with
     * no network call; otherwise the document presenter downloads the file from its URL.
     */
    public void downloadFile(FileBean fileBean, boolean isShare) {
        if (isShare) {
            getView().onDownLoadSuccessful(fileBean, isShare);
        } else {
            if (docViewer == null) {
                docViewer = new DocumentPresenter<FileView>();
                docViewer.attach(getView());
            }
            docViewer.setFileName(fileBean.getFileName());
            docViewer.downloadFile(fileBean.getFileUrl());
        }
    }

    /**
     * Shows loading, then chains three calls on an io thread: checkUploadState with the combined
     * fileSize, a multipart upload of every path in list to UserPrefs.getImageDir(), and addFiles
     * for the returned entries. Only the last step's success reaches uploadSuccess, on the main
     * thread.
     */
    public void uploadFiles(final List<String> list, final long fileSize) {
        final FileView view = getView();
        view.showLoading();

        //校验云盘上传状态
        Map<String, Object> params = ApiParams.baseParams();
        params.put("fileSize", fileSize);
        //文件大小合法
        Func1 successFilter = new Func1<ResponseBean, Boolean>() {
            @Override
            public Boolean call(final ResponseBean responseBean) {
                boolean b;
                if (TextUtils.equals(responseBean.code, "1")) {
                    //校验通过
                    b = true;
                } else {
                    //校验未通过
                    MainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.uploadError(responseBean);
                        }
                    });
                    b = false;
                }
                return b;
            }
        };

        Subscription s = createService(CloudDiskApi.class).checkUploadState(params)
                .subscribeOn(Schedulers.io())
                .filter(successFilter)
                .flatMap(new Func1<ResponseBean, Observable<ResponseBean<List>>>() {
                    @Override
                    public Observable<ResponseBean<List>> call(ResponseBean responseBean) {
                        return createService(UploadApi.class).uploadAttachment(
                                ApiParams.multipartBuilderWithFiles(list).build().parts(), UserPrefs.getImageDir());
                    }
                })
                //过滤此异常
                .filter(successFilter)
                .flatMap(new Func1<ResponseBean<List>, Observable<ResponseBean>>() {
                    @Override
                    public Observable<ResponseBean> call(ResponseBean<List> responseBean) {
                        List<CloudUploadFileBean> fileBeanList = new ArrayList<>();
                        for (Object object : responseBean.data) {
                            // Gson decodes untyped list entries as LinkedTreeMap, so each field is
                            // read by key.
                            LinkedTreeMap treeMap = (LinkedTreeMap) object;
                            CloudUploadFileBean fileBean = new CloudUploadFileBean();
                            fileBean.fileBelongMode = 1;
                            fileBean.fileName = treeMap.get("fileName").toString();
                            fileBean.fileType = TakePhotoHelper.mediaTypeForFileName(fileBean.fileName);
                            // fileShowType follows fileType: a fileType of 1 gives 1, and any
                            // other value gives 2.
                            fileBean.fileShowType = fileBean.fileType == 1 ? 1 : 2;
                            // Gson decodes untyped numbers as Double, so the size is parsed from
                            // its text and truncated; for example, "2048.0" becomes 2048.
                            fileBean.fileSize = (long) Double.valueOf(treeMap.get("fileSize").toString()).doubleValue();
                            fileBean.fileUrl = treeMap.get("fileUrl").toString();
                            fileBeanList.add(fileBean);
                        }
                        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(fileBeanList));
                        return createService(CloudDiskApi.class).addFiles(body, UserPrefs.getUserIdentity());
                    }
                })
                .compose(RxSchedulers.<ResponseBean>ioToMainTransformer())
                .subscribe(new BaseSubscriber<ResponseBean, FileView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        view.uploadSuccess();
                    }
                });
        // The chain is subscribed by hand rather than through subscribe(), so its Subscription is
        // added to getSubscriptions() here.
        getSubscriptions().add(s);
    }

    /**
     * Releases the base presenter first, then detaches and clears the document presenter so that a
     * later downloadFile creates a new one.
     */
    @Override
    public void detach() {
        super.detach();
        if (docViewer != null) {
            docViewer.detach();
            docViewer = null;
        }
    }
}
