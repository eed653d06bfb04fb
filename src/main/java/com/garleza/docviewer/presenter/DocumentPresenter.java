/*
 * Turns a path into a file the view can show, downloading it first when the path is a URL not yet
 * in the cache directory. downloadFile streams the response into a .temp file through an RxJava
 * Observable and sends throttled percentages to the main looper through progressReporter. In
 * onNext it then renames the file to its final cached name and hands it to displayFile.
 * buildFileName gives the same name for a path at every call, which is how openDocument finds a
 * cached copy and how the download picks where to write. setFileName and setCacheDir must be
 * called before openDocument to take effect.
 */
package com.garleza.docviewer.presenter;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.DelayedHandler;
import com.garleza.base.util.RxSchedulers;
import com.garleza.docviewer.X5EnvInitializer;
import com.garleza.docviewer.contract.FileDisplayContract;
import com.garleza.model.util.CryptoUtils;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StorageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.Subscriber;

public class DocumentPresenter<V extends FileDisplayContract.FileDisplayView> extends BasePresenter<V> {

    /**
     * The percentage rides in Message.what and is passed to the view on the main looper; the field
     * is volatile because the download thread reads it while detach clears it on the main thread.
     */
    private volatile DelayedHandler progressReporter = new DelayedHandler(
            Looper.getMainLooper(), new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int progress = msg.what;
            FileDisplayContract.FileDisplayView view = getView();
            if (view != null) {
                view.setDownLoadProgress(progress);
            }
            return true;
        }
    });

    /**
     * Name wanted for the cached file; when empty, buildFileName falls back to a hashed name.
     */
    private String customFileName;

    private String cacheDir;

    public void setFileName(String setFileName) {
        customFileName = setFileName;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void downloadFile(final String url) {
        showLoading(true);
        // The Action1 receives an Emitter; downloadToFile runs once per subscription and emits the
        // finished .temp file, or an error.
        Subscription subscription = Observable.create(new Action1() {
            @Override
            public void call(Object o) {
                downloadToFile((Emitter) o);
            }

            /**
             * 下载
             */
            public void downloadToFile(Emitter<Object> emitter) {
                File temp = null;
                FileOutputStream fout = null;
                InputStream in = null;
                BufferedInputStream bin = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestProperty("Accept", "application/*");
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.connect();
                    // Registered once connected, so unsubscribing from the chain disconnects the
                    // connection the read loop is using.
                    emitter.setSubscription(new UnsubscribeHandle(conn));
                    // -1 when the server sends no length, which turns off the periodic progress
                    // below.
                    int contentLength = conn.getContentLength();
                    in = conn.getInputStream();
                    byte[] bytes = new byte[8096];
                    bin = new BufferedInputStream(in, 8096);
                    String cacheDir = getCacheDir();
                    // For a custom name this parent is the MD5 folder from buildFileName, so it is
                    // created before the .temp file inside it.
                    File root = new File(cacheDir, buildFileName(url)).getParentFile();
                    if (!root.exists()) {
                        root.mkdirs();
                    }
                    String fileName = buildFileName(url);
                    // Data goes to the name plus ".temp" first, so openDocument never takes a
                    // partly written download for a cached copy.
                    temp = new File(cacheDir, fileName + ".temp");
                    if (!temp.exists()) {
                        temp.createNewFile();
                    }
                    fout = new FileOutputStream(temp);
                    int len;
                    long total = 0;
                    long last = System.currentTimeMillis();
                    while ((len = bin.read(bytes, 0, bytes.length)) != -1) {
                        fout.write(bytes, 0, len);
                        total += len;
                        long current = System.currentTimeMillis();
                        // Progress is sent at most about once every 900 ms; e.g. 500000 of 2000000
                        // bytes gives 500000 * 100 / 2000000 = 25. total is a long, so the
                        // multiply does not overflow for large files.
                        if (current - last >= 900) {
                            last = current;
                            // 长度未知时不报告进度
                            if (contentLength > 0) {
                                reportProgress((int) (total * 100 / contentLength));
                            }
                        }
                    }
                    // Sent after the loop whatever the length, so the bar ends at 100 even when no
                    // earlier percent was sent.
                    reportProgress(100);
                    emitter.onNext(temp);
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logObject("删除下载失败文件");
                    // A failed download removes the partial .temp before signalling the error.
                    if (temp != null && temp.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        temp.delete();
                    }
                    emitter.onError(e);
                } finally {
                    if (fout != null) {
                        try {
                            fout.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (bin != null) {
                        try {
                            bin.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, Emitter.BackpressureMode.BUFFER)
                .compose(RxSchedulers.<Object>ioToMainTransformer())
                .subscribe(new Subscriber<Object>() {
                    // Nothing is done on completion; all the work happens in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown only if a view is still attached.
                        FileDisplayContract.FileDisplayView view = getView();
                        if (view != null) {
                            view.hideLoading();
                            view.showErrorInfo("下载失败");
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        FileDisplayContract.FileDisplayView view = getView();
                        LogUtils.logJson("文件下载成功,准备展示文件。");
                        String fileName = buildFileName(url);
                        // Rebuilt from url the same way as at write time, so the .temp is renamed
                        // to the exact file openDocument looks for next time.
                        File newFile = new File(getCacheDir(), fileName);
                        ((File)o).renameTo(newFile);
                        view.hideLoading();
                        view.downloadComplete();
                        view.displayFile(newFile);
                    }
                });
        // Added to the presenter's subscriptions; unsubscribing it reaches UnsubscribeHandle and
        // disconnects.
        getSubscriptions().add(subscription);
    }

    public void openDocument(String path) {
        // A null or empty path does nothing.
        if (!TextUtils.isEmpty(path)) {
            File show;
            if (ListUtils.isUrl(path)) { // 展示的为网络地址
                String fileName = buildFileName(path);
                show = new File(getCacheDir(), fileName);
                // A cached copy under the same built name is shown without another download.
                if (!show.exists()) { // 文档未下载
                    LogUtils.logJson("文档从网络地址要先下载");
                    downloadFile(path);
                    return;
                }
            } else {
                show = new File(path);
            }
            LogUtils.logJson("文档从本地打开");
            getView().displayFile(show);
        }
    }

    private String getCacheDir() {
        // setCacheDir wins; otherwise StorageUtils.getLocalDirectory, which is where both the
        // download and the cache check look.
        return cacheDir != null ? cacheDir : StorageUtils.getLocalDirectory();
    }

    private void reportProgress(int progress) {
        DelayedHandler reporter = progressReporter;
        if (reporter != null) {
            reporter.sendWhat(progress);
        }
    }

    /**
     * A custom name is reduced to its last path part so it cannot point outside the cache
     * directory, and kept in a folder named by the MD5 of the path, so two URLs of one name get
     * two files; empty, "." and ".." fall back to the MD5 of the path plus its file type.
     */
    private String buildFileName(String path) {
        if (!TextUtils.isEmpty(customFileName)) {
            // getName keeps only the part after the last separator, e.g. "../docs/a.pdf" gives
            // "a.pdf".
            String name = new File(customFileName).getName();
            if (!TextUtils.isEmpty(name) && !".".equals(name) && !"..".equals(name)) {
                return CryptoUtils.md5(path) + File.separator + name;
            }
        }
        // The name is the CryptoUtils.md5 value of the path, a dot, and the type
        // X5EnvInitializer.getFileType gives for that path.
        return CryptoUtils.md5(path) + "." + X5EnvInitializer.getFileType(path);
    }

    @Override
    public void detach() {
        super.detach();
        // 取消未完成的延时操作
        progressReporter.removeMessages(null);
        // With the field null, a download still running drops its later progress in reportProgress
        // instead of posting to a detached view.
        progressReporter = null;
    }

    /**
     * Ties the HTTP connection to the Emitter so unsubscribing disconnects it; the flag records
     * that unsubscribe has run.
     */
    private static class UnsubscribeHandle implements Subscription {

        boolean unsubscribed;

        private HttpURLConnection connection;

        UnsubscribeHandle(HttpURLConnection connection) {
            this.connection = connection;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
