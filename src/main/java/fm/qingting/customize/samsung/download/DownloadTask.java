/*
 * Downloads one audio file over HTTP on an AsyncTask worker thread, resuming from any bytes
 * already on disk for the same audio id and order. startExecute names the file and starts the
 * task. doInBackground sends a ranged request, writes the body after the existing bytes and
 * publishes whole-percent progress. onPostExecute turns the outcome into one listener callback on
 * the main thread. pause and cancel only set volatile flags that the copy loop checks between
 * reads.
 */
package fm.qingting.customize.samsung.download;

import android.os.AsyncTask;
import android.text.TextUtils;

import fm.qingting.customize.samsung.base.utils.FileUtils;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.db.pojo.Download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Integer, DownloadTask.DownloadResult> {

    private static final String TAG ="DownloadTask";
    private DownloadListener listener;
    private volatile boolean isCanceled = false;
    private volatile boolean isPaused = false;
    /**
     * Last percentage published. Progress is reported again only after it rises by progressDiff
     * points or reaches 100.
     */
    private int lastProgress;
    private int progressDiff = 1;
    private String fileName;
    private String downloadPath;
    /**
     * File size reported to onSuccess: the full length when the server gives one, otherwise the
     * bytes written by the end of the copy.
     */
    private long contentLength;
    private Download download;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    public void startExecute(String mediaUrl  ,int order ,Download download) {
        // Example: audio id 123 at order 4 gives 123_4, so a later task for the same pair asks
        // FileUtils for the same file.
        this.fileName = download.getAudioId() + "_" + order;
        this.download = download;
        isPaused = false;
        isCanceled = false;
        // AsyncTask allows execute only once per instance, so a second startExecute on the same
        // task throws. Resuming needs a new DownloadTask.
        execute(mediaUrl);
    }

    @Override
    protected DownloadResult doInBackground(String... strings) {
        File file = null;
        RandomAccessFile randomAccessFile = null;
        InputStream inputStream = null;
        try {
            long downloadedLength = 0;
            String downloadAddress = strings[0];
            if (TextUtils.isEmpty(downloadAddress)) {
                return DownloadResult.FAILED;
            }
            file = FileUtils.createDownloadFile(fileName);
            if (file == null) {
                return DownloadResult.FAILED;
            }
            Logger.d("<createDownloadFile>"+file.getAbsolutePath());
            downloadPath = file.getPath();
            // A file left by an earlier paused or failed run sets the resume offset to its length.
            if (file.exists()) {
                downloadedLength = file.length();
            }

            OkHttpClient client = buildHttpClient();
            // resume from the bytes already on disk
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + downloadedLength + "-")
                    .url(downloadAddress)
                    .build();
            Response response = client.newCall(request).execute();
            if (response != null) {
                if (response.code() == 416 && downloadedLength > 0) {
                    // The range starts at the end: the file on disk is already whole.
                    response.close();
                    contentLength = downloadedLength;
                    return DownloadResult.SUCCESS;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    return DownloadResult.FAILED;
                }
                // Any success code other than 206, such as 200, means the whole file is being
                // sent. The offset drops to 0, and setLength below truncates the old bytes before
                // rewriting.
                if (response.code() != 206) {
                    downloadedLength = 0;
                }
                byte[] buffer = new byte[1024];
                inputStream = response.body().byteStream();
                long bodyLength = response.body().contentLength();
                // Example: 400000 bytes on disk and a 600000-byte body give 1000000. A body length
                // of -1 leaves the total unknown, and progress stays 0 until the end.
                contentLength = bodyLength >= 0 ? downloadedLength + bodyLength : -1;
                Logger.d(TAG+"<contentLength>"+contentLength);
                randomAccessFile = new RandomAccessFile(file, "rw");
                randomAccessFile.setLength(downloadedLength);
                randomAccessFile.seek(downloadedLength);
                int total = 0;
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    // The flags are checked once per 1024-byte read, so pause and cancel take
                    // effect only after the current read returns.
                    if (isCanceled) {
                        return DownloadResult.CANCELED;
                    } else if (isPaused) {
                        return DownloadResult.PAUSED;
                    } else {
                        total += len;
                        randomAccessFile.write(buffer, 0, len);
                        // Example: 400000 on disk, 100000 read now and a total of 1000000 give
                        // (500000 * 100) / 1000000 = 50.
                        int progress = contentLength > 0
                                ? (int) (((total + downloadedLength) * 100) / contentLength) : 0;
                        if (progress - lastProgress >= progressDiff || progress >= 100) {
                            publishProgress(progress);
                            lastProgress = progress;
                        }
                    }
                }
                response.body().close();
                if (contentLength < 0) {
                    contentLength = downloadedLength + total;
                }
                return DownloadResult.SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Only a canceled download removes its file. Paused and failed ones keep their
                // bytes for a later resume.
                if (isCanceled && file != null) {
                    file.delete();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return DownloadResult.FAILED;
    }

    private OkHttpClient buildHttpClient() {
        // A new client per call. Only connection retries and a 30-second connect timeout are set;
        // other timeouts keep OkHttp's defaults.
        final OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        return client;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // AsyncTask delivers publishProgress values here on the main thread.
        int progress = values[0];
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    protected void onPostExecute(DownloadResult status) {
        // The owner has already moved on from a paused task, so its outcome is only reported as
        // paused (the file stays and a later task resumes or completes it).
        if (isPaused) {
            status = DownloadResult.PAUSED;
        }
        switch (status) {
            case SUCCESS:
                if (listener != null) {
                    listener.onSuccess(downloadPath ,contentLength);
                }
                break;
            case FAILED:
                if (listener != null) {
                    listener.onFailed();
                }
                break;
            case PAUSED:
                if (listener != null) {
                    listener.onPaused();
                }
                break;
            case CANCELED:
                if (listener != null) {
                    listener.onCanceled();
                }
                break;
            default:
                break;
        }
    }

    public void pause() {
        isPaused = true;
    }

    /**
     * This is separate from AsyncTask's final cancel(boolean). It neither interrupts the worker
     * nor triggers onCancelled, so the outcome still arrives through onPostExecute.
     */
    public void cancel() {
        isCanceled = true;
    }

    /**
     * Sends a plain GET for the whole resource and reads its declared length. It returns 0 for an
     * unsuccessful response and -1 when the server gives no length.
     */
    private long getContentLength(String downloadUrl) throws IOException {
        OkHttpClient client = buildHttpClient();
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        Response response = client.newCall(request).execute();
        if (response != null && response.isSuccessful()) {
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        return 0;
    }

    /**
     * Outcome of doInBackground. Each value maps to one listener callback in onPostExecute.
     */
    public enum DownloadResult {
        SUCCESS,
        FAILED,
        PAUSED,
        CANCELED
    }
}
