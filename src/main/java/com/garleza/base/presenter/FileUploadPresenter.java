/*
 * Uploads attachment files through ApiService and reports the outcome to whichever view interfaces
 * the current view implements, checked with instanceof. A single list of files goes out as one
 * multipart request. Several lists each become their own request; these are joined with
 * Observable.zip and the results are reordered back to the callers' list order using SparseArray
 * maps that the loop and the zip function share. FileBean entries whose URL is already a URL are
 * not uploaded; they are turned into new FileBean objects and merged with the upload results.
 * Every subscription is stored with the presenter's others.
 */
package com.garleza.base.presenter;

import android.util.SparseArray;

import com.garleza.base.BaseResources;
import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.DataCallback;
import com.garleza.base.mvp.ErrorHandler;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultView;
import com.garleza.base.mvp.UploadView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.util.RxSchedulers;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.FileUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * 上传文件
 */
public class FileUploadPresenter<V extends NetErrorView> extends BasePresenter<V> {

    /**
     * 延时退出当前界面
     */
    public void scheduleFinishActivity() {
        // A one-shot timer fires 2 seconds later on the Android main thread.
        Subscription subscription = Observable
                .timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The view is read when the timer fires, not when it is scheduled; if it
                        // is null, instanceof is false and nothing happens.
                        NetErrorView errorView = getView();
                        if (errorView instanceof ActivityView) {
                            ((ActivityView) errorView).finishActivity();
                        }
                    }
                });
        getSubscriptions().add(subscription);
    }

    /**
     * 上传完成
     */
    protected void uploadWithCallback(Observable observable, boolean loading) {
        // The observable is raw and is expected to emit a ResponseBean. UploadView takes
        // precedence over UploadResultView. The finish is scheduled for any ActivityView,
        // whichever upload interface matched.
        subscribe(observable, new BaseSubscriber<ResponseBean, NetErrorView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (view instanceof UploadView) {
                    ((UploadView) view).uploadSuccess();
                } else if (view instanceof UploadResultView) {
                    ((UploadResultView) view).uploadSuccess(responseBean);
                }
                if (view instanceof ActivityView) {
                    scheduleFinishActivity();
                }
            }
        }, loading);
    }

    /**
     * A null or zero-length varargs array still reports uploadFileSuccess(null), and no request is
     * made.
     */
    public void uploadStringFiles(boolean loading, List<String>... fileList) {
        final NetErrorView errorView = getView();
        if (fileList == null || fileList.length == 0) {
            if (errorView != null && errorView instanceof FileUploadView) {
                ((FileUploadView) errorView).uploadFileSuccess(null);
            }
            return;
        }
        int size = fileList.length;
        // One list means one request, and its result maps upload 0 to list 0 through a one-entry
        // SparseArray.
        if (size == 1) {
            if (fileList[0] == null || fileList[0].isEmpty()) {
                if (errorView != null && errorView instanceof FileUploadView) {
                    ((FileUploadView) errorView).uploadFileSuccess(null);
                }
            } else {
                Observable<ResponseBean<List>> observable = createService(ApiService.class).uploadAttachment(
                        ApiParams.multipartBuilderWithFiles(fileList[0]).build().parts(), UserPrefs.getImageDir());
                subscribe(observable, new BaseSubscriber<ResponseBean<List>, NetErrorView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List> listResponseBean) {
                        if (view instanceof FileUploadView) {
                            List result = listResponseBean.data;
                            SparseArray<Integer> fileMap = new SparseArray<>();
                            fileMap.put(0, 0);
                            ((FileUploadView) view).uploadFileSuccess(fileMap, result);
                        }
                    }

                    // BaseSubscriber's own completion handling runs only when the caller asked for
                    // loading.
                    @Override
                    public void onCompleted() {
                        if (loading) {
                            super.onCompleted();
                        }
                    }
                }, loading);
            }
        } else {
            // fileMap maps a request's position in observableList to its index in fileList. For
            // example, lists [A, empty, B] give requests [A, B] and fileMap {0→0, 1→2}.
            final SparseArray<Integer> fileMap = new SparseArray<>();
            ArrayList<Observable<ResponseBean<List>>> observableList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                final List<String> stringList = fileList[i];
                if (stringList == null || stringList.size() == 0) {
                    continue;
                }
                MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
                ApiParams.addFileParts(fileList[i], "files", builder);
                Observable<ResponseBean<List>> observable = createService(ApiService.class).uploadAttachment(builder.build().parts(),
                        UserPrefs.getImageDir());
                observableList.add(observable);
                //记录上传的文件之前的顺序
                fileMap.put(observableList.size() - 1, i);
            }
            //没有文件需要上传
            if (observableList.size() == 0) {
                if (errorView != null && errorView instanceof FileUploadView) {
                    ((FileUploadView) errorView).uploadFileSuccess(null);
                }
                return;
            }
            // This path uses a plain Subscriber rather than subscribe(), so loading has to be
            // shown here.
            showLoading(loading);
            // zip passes the responses in request order. Each response's data is copied into a new
            // ArrayList, so listArray is indexed by request position and the view needs fileMap to
            // find the original list. In the example above, listArray[1] belongs to fileList[2].
            FuncN combine = new FuncN<List[]>() {
                @Override
                public List[] call(Object... args) {
                    int length = args.length;
                    List[] listArray = new ArrayList[length];
                    for (int i = 0; i < length; i++) {
                        ResponseBean responseBean = (ResponseBean) args[i];
                        ArrayList<Object> list = new ArrayList<>();
                        for (Object object : (List) responseBean.data) {
                            list.add(object);
                        }
                        listArray[i] = list;
                    }
                    return listArray;
                }
            };
            Observable<ResponseBean<List>>[] observables = new Observable[observableList.size()];
            observableList.toArray(observables);
            // zip emits once, after every request has emitted; a failure in any single request
            // ends the stream through onError, and then no partial results are delivered.
            Observable<List[]> observable = Observable.zip(observables, combine);
            addSubscription(observable.compose(RxSchedulers.<List[]>ioToMainTransformer()).subscribe(new Subscriber<List[]>() {
                @Override
                public void onCompleted() {
                    if (loading) {
                        getView().hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the view is told through uploadError and gets a generic error
                    // string, and loading is hidden whatever the loading flag was.
                    e.printStackTrace();
                    NetErrorView view = getView();
                    if (view instanceof FileUploadView) {
                        ((FileUploadView) view).uploadError();
                    }
                    view.hideLoading();
                    view.showErrorInfo(StringUtils.getStringRes(BaseResources.strings.ui_upload_img_error));
                }

                @Override
                public void onNext(List[] listArrayList) {
                    handleResults(listArrayList);
                }

                // fileMap is passed along so the view can map each result slot back to its
                // fileList index.
                public void handleResults(List[] listArrayList) {
                    NetErrorView netErrorView = getView();
                    if (netErrorView instanceof FileUploadView) {
                        ((FileUploadView) netErrorView).uploadFileSuccess(fileMap, listArrayList);
                    }
                }
            }));
        }
    }

    /**
     * 上传文件
     */
    protected void requestUpload(Func1 mapMapper, Subscriber responseBeanSubscriber, List stringList,
                                 boolean loading) {
        // A null tag selects uploadAttachment instead of uploadAttachmentToUrl.
        requestUploadWithTag(mapMapper, responseBeanSubscriber, stringList, null, loading);
    }

    /**
     * 上传文件
     */
    protected void requestUploadWithTag(Func1 mapMapper, Subscriber subscriber, List stringList, String tag,
                                        boolean loading) {
        // Errors go to ErrorHandler through doOnError and still reach the subscriber. Responses
        // with a failing code are dropped by the filter, so mapMapper never sees them. mapMapper
        // runs on Schedulers.io(), and the subscriber receives on the Android main thread.
        showLoading(loading);
        final NetErrorView errorView = getView();
        MultipartBody.Builder builder = ApiParams.multipartBuilderWithFiles(stringList);
        ApiService apiService = createService(ApiService.class);
        String uploadDir = UserPrefs.getImageDir();
        // On a failing code the view's loading is hidden, the server message is shown and the
        // response is handed to a DataCallback view. Returning false then means the subscriber
        // receives no onNext for that response.
        Func1 responseCheckMapper = new Func1<ResponseBean<List>, Boolean>() {
            @Override
            public Boolean call(ResponseBean<List> response) {
                if (ListUtils.isSuccess(response.code)) {
                    return true;
                }
                errorView.hideLoading();
                errorView.showErrorInfo(response.message);
                if (errorView instanceof DataCallback) {
                    ((DataCallback) errorView).onData(response);
                }
                return false;
            }
        };
        Observable<ResponseBean<List>> observable;
        if (tag == null) {
            observable = apiService.uploadAttachment(builder.build().parts(), uploadDir);
        } else {
            observable = apiService.uploadAttachmentToUrl(builder.build().parts(), tag, uploadDir);
        }
        Subscription subscription = observable
                .compose(RxSchedulers.<ResponseBean<List>>ioToMainTransformer())
                .doOnError(new ErrorHandler(errorView))
                .filter(responseCheckMapper)
                .observeOn(Schedulers.io())
                .flatMap(mapMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        getSubscriptions().add(subscription);
    }

    /**
     * Returns null, not an empty list, for null or empty input. Elements that are not Maps are
     * skipped, and for the rest the value under "fileUrl" is converted with toString.
     */
    public ArrayList<String> extractFileUrls(ArrayList fileBeanList) {
        if (fileBeanList == null || fileBeanList.size() == 0) {
            return null;
        }
        ArrayList<String> fileUrls = new ArrayList<>();
        for (Object fileBean : fileBeanList) {
            if (fileBean instanceof Map) {
                fileUrls.add(((Map) fileBean).get("fileUrl").toString());
            }
        }
        return fileUrls;
    }

    /**
     * 上传文件,这方法一定会显示loading
     *
     * @param fileList FileBean数据列表文件
     */
    public void uploadFileBeans(List<FileBean>... fileList) {
        // Loading is shown here and false is passed on, so uploadFileBeansMixed does not call
        // showLoading for this upload.
        showLoading(true);
        uploadFileBeansMixed(false, fileList);
    }

    /**
     * 上传文件,可以是网络文件或者本地文件，不一定会显示loading
     *
     * @param fileList FileBean数据列表文件
     */
    public void uploadFileBeansMixed(final boolean loading, List<FileBean>... fileList) {
        // Entries with a URL are already on the server and are reported without uploading; only
        // local paths are sent.
        final NetErrorView errorView = getView();
        if (fileList == null || fileList.length == 0) {
            if (errorView != null && errorView instanceof FileUploadView) {
                ((FileUploadView) errorView).uploadFileSuccess(null);
            }
            return;
        }
        int size = fileList.length;
        if (size == 1) {
            if (fileList[0] == null || fileList[0].isEmpty()) {
                if (errorView != null && errorView instanceof FileUploadView) {
                    ((FileUploadView) errorView).uploadFileSuccess(null);
                }
            } else {
                // The list is split into local paths to upload and converted network FileBeans. If
                // there is nothing local, the network files are reported straight away, with no
                // request.
                final List<Object> networkFiles = new ArrayList<>();
                List<String> localPaths = filterLocalFiles(fileList[0], networkFiles);
                final SparseArray<Integer> fileMap = new SparseArray<>();
                fileMap.put(0, 0);
                if (localPaths.isEmpty()) {
                    if (errorView != null && errorView instanceof FileUploadView) {
                        ((FileUploadView) errorView).uploadFileSuccess(fileMap, networkFiles);
                    }
                    return;
                }
                Observable<ResponseBean<List>> observable = createService(ApiService.class).uploadAttachment(
                        ApiParams.multipartBuilderWithFiles(localPaths).build().parts(), UserPrefs.getImageDir());
                subscribe(observable, new BaseSubscriber<ResponseBean<List>, NetErrorView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List> listResponseBean) {
                        if (view instanceof FileUploadView) {
                            List result = listResponseBean.data;
                            // The network files are appended after the uploaded results and the
                            // response's own list is changed in place. For entries [url1, local1],
                            // the view gets [uploaded local1, url1 bean].
                            result.addAll(networkFiles);
                            ((FileUploadView) view).uploadFileSuccess(fileMap, result);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (loading) {
                            super.onCompleted();
                        }
                    }
                }, loading);
            }
        } else {
            // fileMap maps a request position to a fileList index, and failyMap maps a position
            // among the non-empty lists to a fileList index. For [A(local+net), null, B(net only),
            // C(local)], the requests are for A and C, fileMap is {0→0, 1→3}, failyMap is {0→0,
            // 1→2, 2→3} and networkFileMap is {0→netA, 2→netB}.
            final SparseArray<Integer> fileMap = new SparseArray<>();
            final SparseArray<Integer> failyMap = new SparseArray<>();
            ArrayList<Observable<ResponseBean<List>>> observableList = new ArrayList<>();
            int count = 0;
            // networkFileMap is keyed by the index in fileList, not by upload position, and only
            // holds lists that contain at least one network file.
            final SparseArray<List<Object>> networkFileMap = new SparseArray<>();
            for (int i = 0; i < size; i++) {
                final List<FileBean> fileBeans = fileList[i];
                if (fileBeans == null || fileBeans.isEmpty()) {
                    continue;
                }
                //提取本地文件和网络文件
                List<Object> networkFiles = new ArrayList<>();
                List<String> localPaths = filterLocalFiles(fileBeans, networkFiles);
                if (!localPaths.isEmpty()) {
                    MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
                    ApiParams.addFileParts(localPaths, "files", builder);
                    Observable<ResponseBean<List>> observable = createService(ApiService.class).uploadAttachment(builder.build().parts(), UserPrefs.getImageDir());
                    observableList.add(observable);
                    //记录上传的文件之前的顺序
                    fileMap.put(observableList.size() - 1, i);
                }
                if (!networkFiles.isEmpty()) {
                    //缓存无需上传的文件
                    networkFileMap.put(i, networkFiles);
                }
                //记录非空文件列表的顺序
                failyMap.put(count, i);
                // count moves on for every non-empty list, including lists that need no upload,
                // which keeps failyMap keys dense from 0.
                ++count;
            }
            //没有文件需要上传
            if (observableList.isEmpty()) {
                // fileArray stays null only when every list was null or empty, because a non-empty
                // list with no local files always adds network files. Otherwise it is filled in
                // failyMap order.
                if (errorView != null && errorView instanceof FileUploadView) {
                    List[] fileArray = null;
                    if (networkFileMap.size() != 0) {
                        int mapSize = failyMap.size();
                        fileArray = new List[mapSize];
                        for (int i = 0; i < mapSize; i++) {
                            fileArray[i] = networkFileMap.get(failyMap.get(i));
                        }
                    }
                    ((FileUploadView) errorView).uploadFileSuccess(failyMap, fileArray);
                }
                return;
            }
            showLoading(loading);
            // Here, unlike the single-list path, cached network files come first and the uploaded
            // data is appended after them, into the cached list itself. In the example, request 0
            // gives netA plus the uploaded A in slot 0, request 1 gives the uploaded C in slot 2,
            // and the later loop fills slot 1 with netB.
            FuncN combine = new FuncN<List[]>() {
                @Override
                public List[] call(Object... args) {
                    int length = args.length;
                    //非空文件列表的数量
                    int failySize = failyMap.size();
                    List[] listArray = new ArrayList[failySize];
                    Integer fileIndex;
                    for (int i = 0; i < length; i++) {
                        //获取该次上传对应的文件列表序号
                        fileIndex = fileMap.get(i);
                        //获取该列表中无需上传的文件
                        List files = networkFileMap.get(fileIndex);
                        if (files == null) {
                            files = new ArrayList();
                        }
                        files.addAll((Collection) ((ResponseBean) args[i]).data);
                        int position = 0;
                        // The search always ends, because every fileIndex comes from a non-empty
                        // list, and every non-empty list was recorded in failyMap.
                        while (failyMap.get(position).intValue() != fileIndex.intValue()) {
                            position++;
                        }
                        listArray[position] = files;
                    }
                    // Slots left empty by the uploads only occur when some non-empty list had
                    // nothing to upload. Those slots take that list's network files as they are.
                    if (failySize > length) {
                        for (int i = 0; i < failySize; i++) {
                            //索引没值说明该列表没有需要上传的文件
                            if (listArray[i] == null) {
                                listArray[i] = networkFileMap.get(failyMap.get(i));
                            }
                        }
                    }
                    return listArray;
                }
            };
            Observable<ResponseBean<List>>[] observables = new Observable[observableList.size()];
            observableList.toArray(observables);
            // As with the path-based upload, a single failed request fails the whole batch.
            Observable<List[]> observable = Observable.zip(observables, combine);
            addSubscription(observable.compose(RxSchedulers.<List[]>ioToMainTransformer()).subscribe(new Subscriber<List[]>() {
                @Override
                public void onCompleted() {
                    if (loading) {
                        getView().hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    NetErrorView view = getView();
                    if (view instanceof FileUploadView) {
                        ((FileUploadView) view).uploadError();
                    }
                    view.hideLoading();
                    view.showErrorInfo(StringUtils.getStringRes(BaseResources.strings.ui_upload_img_error));
                }

                @Override
                public void onNext(List[] listArrayList) {
                    handleResults(listArrayList);
                }

                // failyMap is passed, so here the result index is the position among the non-empty
                // lists, not the request position as in uploadStringFiles.
                public void handleResults(List[] listArrayList) {
                    NetErrorView netErrorView = getView();
                    if (netErrorView instanceof FileUploadView) {
                        ((FileUploadView) netErrorView).uploadFileSuccess(failyMap, listArrayList);
                    }
                }
            }));
        }
    }

    /**
     * Returns the local paths in input order, and never null, since null or empty input gives an
     * empty list. For each URL entry a new FileBean is added to fileList, with its type taken from
     * the extension, its URL cut to the path part, and its size and name copied.
     */
    private List<String> filterLocalFiles(List<FileBean> entries, List<Object> fileList) {
        List<String> localPaths = new ArrayList<>();
        if (entries != null && !entries.isEmpty()) {
            for (FileBean fileBean : entries) {
                String fileUrl = fileBean.getFileUrl();
                //已在服务器上的网络文件，无需上传
                if (ListUtils.isUrl(fileUrl)) {
                    FileBean file = new FileBean();
                    file.setFileType(FileUtils.getFileExtension(fileUrl));
                    file.setFileUrl(StringUtils.getUrlPathPart(fileUrl));
                    file.setFileSize(fileBean.getFileSize());
                    file.setFileName(fileBean.getFileName());
                    fileList.add(file);
                } else {
                    //需要上传的本地文件
                    localPaths.add(fileUrl);
                }
            }
        }
        return localPaths;
    }

}
