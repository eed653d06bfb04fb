/*
 * Works on files in the directory from StorageUtils.getLocalDirectory() for a CloudDiskView:
 * listing them in pages of 20 sorted by modification time, deleting one, copying one out, and
 * registering one already uploaded file with the cloud disk. It also runs a capacity check.
 * Listing, deleting and copying run synchronously on the calling thread; only addFile and
 * checkUploadState go over the network.
 */
package com.garleza.clouddisk.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.garleza.base.AppContext;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.clouddisk.CloudDiskApi;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.clouddisk.bean.CloudUploadFileBean;
import com.garleza.clouddisk.contract.CloudDiskContract.CloudDiskView;
import com.garleza.clouddisk.files.FileCollector;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.LogUtils;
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

public class LocalFilePresenter extends FileUploadPresenter<CloudDiskView> {

    /**
     * 分页读取本地目录下的文件，每页20条
     */
    public void loadLocalFiles(int page, int fileShow) {
        // Each call collects the whole directory, filters it by fileShow and sorts it; the page is
        // then cut from that full list.
        File path = new File(StorageUtils.getLocalDirectory());
        ArrayList<File> files = new ArrayList<>();
        FileCollector.collectFiles(files, path, fileShow);
        FileUtils.sortByModifiedTime(files);

        List<CloudLocalFileBean> list = new ArrayList<>();
        List<File> showFiles;
        // Page p covers indexes (p-1)*20 up to p*20, capped at the list size. For example, 45
        // files on page 3 give subList(40, 45), and 7 files on page 1 give subList(0, 7).
        if (page == 1) {
            showFiles = files.subList(0, files.size() < 20 ? files.size() : 20);
        } else {
            showFiles = files.subList((page - 1) * 20, files.size() < page * 20 ? files.size() : page * 20);
        }

        for (File file : showFiles) {
            CloudLocalFileBean fileBean = new CloudLocalFileBean();
            fileBean.setFileUrl(file.getPath());
            String fileName = file.getName();
            fileBean.setFileName(fileName);
            fileBean.setFileSize(file.length());
            fileBean.setCreateTime(DateUtil.formatDate(new Date(file.lastModified())));
            fileBean.setFileType(String.valueOf(TakePhotoHelper.mediaTypeForFileName(fileName)));
            list.add(fileBean);
        }

        CloudDiskView view = getView();
        // Page 1 replaces the list, and its second refresh argument is files.size() >= 20; an
        // empty first page also calls showError(2). Later pages append and pass the full file
        // count.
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
     * 删除本地文件
     */
    public void deleteLocalFile(String fileUrl) {
        // Nothing is reported when the file is missing or delete() returns false.
        File file=new File(fileUrl);
        if(file.exists()){
            if (file.delete()) {
                getView().onDeleteSuccess();
            }
        }
    }

    /**
     * Takes one entry of an untyped Gson upload result, a LinkedTreeMap with fileName, fileSize
     * and fileUrl keys, and registers it alone through addFile. fileShowType is 1 when fileType is
     * 1 and 2 otherwise, and the size text is parsed as a Double and then truncated.
     */
    public void uploadLocalFiles(Object object) {
        LinkedTreeMap treeMap = (LinkedTreeMap) object;

        CloudUploadFileBean fileBean = new CloudUploadFileBean();
        fileBean.fileBelongMode = 1;
        fileBean.fileName = treeMap.get("fileName").toString();
        fileBean.fileType = TakePhotoHelper.mediaTypeForFileName(fileBean.fileName);
        fileBean.fileShowType = fileBean.fileType == 1 ? 1 : 2;
        fileBean.fileSize = (long) Double.valueOf(treeMap.get("fileSize").toString()).doubleValue();
        fileBean.fileUrl = treeMap.get("fileUrl").toString();

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(fileBean));
        uploadWithCallback(createService(CloudDiskApi.class).addFile(body, UserPrefs.getUserIdentity()), true);
    }

    /**
     * 文件复制
     * @param src     文件路径(全路径)
     * @param isToAlbun 上传成功之后 和 下载到相册
     */
    public void saveToAlbum(String src, String key, boolean isToAlbun) {
        // Copies src to key with a media scan. On success, isToAlbun picks onSaveSuccess over
        // onUploadSuccess; a failed copy reports nothing.
        LogUtils.logJson("save album path " + key);
        boolean copy = FileUtils.copyFileAndScan(AppContext.context, src, key);
        if (copy) {
            if (isToAlbun) {
                getView().onSaveSuccess();
            } else {
                getView().onUploadSuccess();
            }
        }
    }

    /**
     * Sends size to checkUploadState; the view gets onCapacityLoaded only when the subscriber
     * treats the response as a success.
     */
    public void checkCapacity(long size) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("fileSize", size);
        subscribe(createService(CloudDiskApi.class).checkUploadState(params), new BaseSubscriber<ResponseBean, CloudDiskView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.onCapacityLoaded();
            }
        }, true);
    }
}
