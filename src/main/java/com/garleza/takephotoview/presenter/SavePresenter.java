/*
 * Downloads an image through Glide and copies it into the local storage directory, reporting
 * loading state and the outcome to a SaveView. saveImage wraps downloadImage in an Observable
 * composed with RxSchedulers.ioToMainTransformer and handles the returned File in its subscriber,
 * where null means failure. The subscription is added to the presenter's subscription list.
 * downloadImage can also be called on its own, but it blocks.
 */
package com.garleza.takephotoview.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.RxSchedulers;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StorageUtils;
import com.garleza.takephotoview.contract.SaveContract;
import com.garleza.ui.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class SavePresenter extends BasePresenter<SaveContract.SaveView> {

    public void saveImage(Context context, final FileBean fileBean) {
        // The Context is held weakly; if it is gone by the time map runs, downloadImage receives
        // null and returns null, which is shown as a failure.
        final WeakReference reference = new WeakReference(context);
        getView().showLoading();
        Subscription subscription = Observable.just(fileBean)
                .map(new Func1<FileBean, File>() {
                    @Override
                    public File call(FileBean fileBean) {
                        return downloadImage((Context)reference.get(), fileBean.getFileUrl(), fileBean.getFileName());
                    }
                })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // The view is fetched again at delivery time rather than captured when
                        // saveImage starts.
                        SaveContract.SaveView saveView = getView();
                        saveView.hideLoading();
                        if (file == null) {
                            saveView.showErrorInfo("下载失败");
                        } else {
                            // showErrorInfo carries the success message too; it serves as the
                            // general message display.
                            saveView.showErrorInfo("保存成功");
                            saveView.saveSuccess(file);
                        }
                    }
                });
        getSubscriptions().add(subscription);
    }

    /**
     * Blocks until Glide has the cached file, so it must not run on the main thread. It returns
     * null on bad input or on failure.
     */
    public File downloadImage(Context context, String url, String fileName) {
        // A null context or empty URL returns null before any Glide call.
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        RequestManager requestManager = Glide.with(context);
        FutureTarget<File> futureTarget = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File file = null;
        try {
            // submit starts the download, and get blocks until the file is available, throwing on
            // failure into the catch below.
            futureTarget = requestManager.downloadOnly().load(url).submit();
            File source = futureTarget.get();
            File dir = new File(StorageUtils.getLocalDirectory());
            // If the directory still cannot be created, the later file creation fails and the
            // catch returns null.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            inputStream = new FileInputStream(source);
            if (TextUtils.isEmpty(fileName)) {
                // With no name given, the current time in milliseconds plus ".jpg" is used.
                fileName = System.currentTimeMillis() + ".jpg";
            }
            file = FileUtils.createUniqueFile(StorageUtils.getLocalDirectory(), fileName);
            outputStream = new FileOutputStream(file);
            byte[] buff = new byte[1024];
            int len;
            // Copies 1 KB at a time until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, len);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // After any failure the partly written copy is deleted, so a null return never leaves
            // a file behind.
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            if (futureTarget != null) {
                // Cancelling the target releases the Glide request whether or not the copy
                // succeeded.
                futureTarget.cancel(true);
            }
            // Each stream is closed in its own try, so a failure closing one still closes the
            // other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
