/*
 * Backs the upload screen for a CloudUploadView. It pages local files from
 * StorageUtils.getLocalDirectory(), runs a batch upload into the cloud disk, and pages the cloud
 * file list for a request built by the caller. Local paging is synchronous and cuts pages of 20
 * from the full list, filtered by fileShow and sorted by modification time. The upload chain
 * checks capacity, uploads the files through ApiService and then registers them with addFiles, and
 * its Subscription is added to getSubscriptions().
 */
package com.garleza.clouddisk.presenter;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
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
import com.garleza.clouddisk.contract.UploadContract.CloudUploadView;
import com.garleza.clouddisk.files.FileCollector;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.functions.Func1;

public class UploadPresenter extends FileUploadPresenter<CloudUploadView> {

    /**
     * Rereads the whole directory on every call. Page p takes indexes (p-1)*20 up to p*20, so 23
     * files give 20 entries on page 1 and subList(20, 23) on page 2.
     */
    public void loadLocalFiles(int page, int fileShow) {
        File path = new File(StorageUtils.getLocalDirectory());
        ArrayList<File> files = new ArrayList<>();
        FileCollector.collectFiles(files, path, fileShow);
        FileUtils.sortByModifiedTime(files);

        List<CloudLocalFileBean> list = new ArrayList<>();
        List<File> showFiles;
        if (page == 1) {
            showFiles = files.subList(0, files.size() < 20 ? files.size() : 20);
        } else {
            showFiles = files.subList((page - 1) * 20, files.size() < page * 20 ? files.size() : page * 20);
        }

        for (File file : showFiles) {
            CloudLocalFileBean fileBean = new CloudLocalFileBean();
            // Entries carry the absolute path as fileUrl.
            fileBean.setFileUrl(file.getAbsolutePath());
            String fileName = file.getName();
            fileBean.setFileName(fileName);
            fileBean.setFileSize(file.length());
            fileBean.setCreateTime(DateUtil.formatDate(new Date(file.lastModified())));
            fileBean.setFileType(String.valueOf(TakePhotoHelper.mediaTypeForFileName(fileName)));
            list.add(fileBean);
        }

        CloudUploadView view = getView();
        // The second refresh argument is files.size() >= 20, and only page 1 is checked for
        // emptiness: an empty first page calls showError(2) after refresh. Later pages append with
        // the total file count.
        if (page == 1) {
            view.refresh(list, files.size() >= 20);
            if (list.size() == 0){
                view.showError(2);
            }
        } else {
            view.loadMore(list, files.size());
        }
    }

    /**
     * Shows loading, then runs three calls off the main thread in order: checkUploadState for the
     * combined fileSize, a multipart upload of every path in list, and addFiles for what comes
     * back. Only the last step's success reaches uploadSuccess, on the main thread.
     */
    public void uploadFiles(final List<String> list, final long fileSize) {
        final CloudUploadView view = getView();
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
                        return createService(ApiService.class).uploadAttachment(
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
                            // Each entry is a Gson LinkedTreeMap read by key; fileShowType is 1
                            // when the media type is 1, and 2 otherwise.
                            LinkedTreeMap treeMap = (LinkedTreeMap) object;
                            CloudUploadFileBean fileBean = new CloudUploadFileBean();
                            fileBean.fileBelongMode = 1;
                            fileBean.fileName = treeMap.get("fileName").toString();
                            fileBean.fileType = TakePhotoHelper.mediaTypeForFileName(fileBean.fileName);
                            fileBean.fileShowType = fileBean.fileType == 1 ? 1 : 2;
                            // Gson decodes untyped numbers as Double, so "512.0" is parsed and
                            // truncated to 512.
                            fileBean.fileSize = (long) Double.valueOf(treeMap.get("fileSize").toString()).doubleValue();
                            fileBean.fileUrl = treeMap.get("fileUrl").toString();
                            fileBeanList.add(fileBean);
                        }
                        // One addFiles call carrying a JSON array registers every entry.
                        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(fileBeanList));
                        return createService(CloudDiskApi.class).addFiles(body, UserPrefs.getUserIdentity());
                    }
                })
                .compose(RxSchedulers.<ResponseBean>ioToMainTransformer())
                .subscribe(new BaseSubscriber<ResponseBean, CloudUploadView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        view.uploadSuccess();
                    }
                });
        // Added by hand because this chain bypasses subscribe().
        getSubscriptions().add(s);
    }

    /**
     * Sends the caller's request as JSON for one page of 20. Only the records and totalCount reach
     * the view, through ViewUtils.applyListResult; the capacities are not passed on.
     */
    public void loadCloudFiles(final int page, CloudUploadRequest request) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(request));
        subscribe(createService(CloudDiskApi.class).queryFileList(body, UserPrefs.getUserIdentity(), 20, page), new BaseSubscriber<ResponseBean<CloudDiskInfoBean>, CloudUploadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CloudDiskInfoBean> responseBean) {
                List<CloudLocalFileBean> list = responseBean.data.pageBean.recordList;
                ViewUtils.applyListResult(view, page, responseBean.data.pageBean.totalCount, list);
            }
        });
    }
}
