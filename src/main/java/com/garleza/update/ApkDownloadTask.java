/*
 * Downloads a file from url into targetFile on an AsyncTask worker thread. Bytes flow through a
 * CountingFileOutputStream, which adds to bytesDownloaded and publishes progress on every write.
 * onProgressUpdate turns that into a percentage on the UI thread, at most about once every 900 ms.
 * On failure, handleError deletes the partial file and calls listener.fileDownloadError from the
 * thread it runs on. onPostExecute reports completion only if the file still exists.
 * cancelDownload disconnects the connection and cancels the task.
 */
package com.garleza.update;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.garleza.model.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<Void, Integer, Long> {

    private HttpURLConnection connection;
    private String url;
    private UpdateContract.UpdateView listener;
    private File targetFile;


    /**
     * Codes passed through publishProgress. The percentage itself is computed from the byte
     * counters, not passed as a value.
     */
    private static final int PROGRESS_CONTINUING = 2;
    private static final int PROGRESS_START = 1;
    /**
     * 100 KB is used both for the read buffer and for the BufferedInputStream.
     */
    private static final int DEFAULT_BUFFER_SIZE = 100 * 1024;
    /**
     * Written by the stream on the worker thread and read in onProgressUpdate on the UI thread.
     */
    private long bytesDownloaded = 0L;
    private long totalBytes = 0L;
    private long lastPublishTime = 0L;

    public ApkDownloadTask(String url, File targetFile, UpdateContract.UpdateView listener) {
        this.url = url;
        this.targetFile = targetFile;
        this.listener = listener;
    }

    @Override
    protected Long doInBackground(Void... params) {
        // Stays null when downloadFile throws, which keeps handleResult from reporting success.
        Long result = null;

        try {
            downloadFile();
            // copyStream handles its own errors and returns 0 without throwing, so result can
            // still be 1L. In that case handleError has already deleted the file, and the exists
            // check in handleResult stops a false completion.
            result = 1L;
        } catch (Exception e) {
            handleError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // progress[0] carries one of the PROGRESS_ codes, not a percentage.
        switch (progress[0]) {
            case PROGRESS_START:
                listener.updateProgress(0);
                break;
            case PROGRESS_CONTINUING:
                long time = System.currentTimeMillis();
                //仅当距上次更新超过900毫秒时才更新进度
                if (time - lastPublishTime >= 900) {
                    lastPublishTime = time;
                    // getContentLength is -1 when the length is unknown and 0 for an empty body, so
                    // a percentage is only reported when the length is positive.
                    if (totalBytes > 0) {
                        // The long multiply avoids int overflow. Example: 5,242,880 of 10,485,760
                        // bytes gives 50.
                        listener.updateProgress((int) (bytesDownloaded * 100L / totalBytes));
                    }
                }
                break;
        }
    }


    @Override
    protected void onPostExecute(Long result) {
        handleResult(result);
    }

    protected void handleResult(Long result) {
        // 下载失败时文件已被删除，不再通知完成
        if (result != null && targetFile.exists()) {
            listener.downloadCompleter(targetFile);
        }
    }

    private HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Accept", "application/*");
        // A stalled read fails after the read timeout, so the download ends with an error.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }

    private long downloadFile() throws Exception {
        URL downloadUrl = new URL(url);
        connection = openConnection(downloadUrl);

        connection.connect();
        // getContentLength returns an int. A length that is not known, or does not fit in an int,
        // comes back as -1, and onProgressUpdate then skips percentages.
        totalBytes = connection.getContentLength();
        publishProgress(PROGRESS_START);

        return copyStream(connection.getInputStream(), new CountingFileOutputStream(targetFile));
    }

    private int copyStream(InputStream inputStream, FileOutputStream fileOutputStream) {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        int copyBytes = 0;
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE);
        try {
            int count;
            // isCancelled is checked before each read, so a cancelled task stops after the current
            // chunk and returns the bytes copied so far. After cancel, AsyncTask does not call
            // onPostExecute, so no completion is reported.
            while ((!isCancelled() && (count = bufferedInputStream.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1)) {
                fileOutputStream.write(buffer, 0, count);
                copyBytes += count;
            }
        } catch (Exception e) {
            handleError(e);
            return 0;
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the others
            // close.
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bufferedInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return copyBytes;
    }

    private void handleError(Exception e) {
        LogUtils.logDebug("文件下载失败->>" + e.getMessage());
        // The partial file is removed, so its existence can be used as the success signal.
        if (targetFile.exists()) {
            targetFile.delete();
        }
        listener.fileDownloadError();
    }


    public void cancelDownload() {
        // Disconnects first so that a read blocked on the socket ends, then cancels with
        // interruption.
        if (connection != null) {
            connection.disconnect();
        }
        cancel(true);
    }

    /**
     * A non-static inner class, so each write updates this task's bytesDownloaded and publishes
     * progress. The throttling happens in onProgressUpdate, not here.
     */
    private final class CountingFileOutputStream extends FileOutputStream {

        public CountingFileOutputStream(@NonNull File file) throws FileNotFoundException {
            super(file);
        }

        @Override
        public void write(byte[] buffer, int byteOffset, int numBytes) throws IOException {
            super.write(buffer, byteOffset, numBytes);
            bytesDownloaded += numBytes;
            publishProgress(PROGRESS_CONTINUING);
        }

    }
}
