/*
 * Reports download progress: each read of the response body passes through a ForwardingSource that
 * adds up the bytes and gives the running total and body.contentLength() to the listener. The
 * wrapped source is buffered once and served by a new ResponseBody that keeps the original type
 * and length, so callers read the body as before.
 */
package fm.qingting.customize.samsung.base.http.interceptor;

import fm.qingting.customize.samsung.base.http.DownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps the response body so the download listener hears of every read chunk.
 */
public class DownloadProgressInterceptor implements Interceptor {
    private final DownloadListener listener;

    public DownloadProgressInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        final ResponseBody body = response.body();
        // Responses without a body go back untouched, since there is nothing to count.
        if (body == null) {
            return response;
        }
        final BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
            long read;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long n = super.read(sink, byteCount);
                // At end of stream n is -1. Adding 0 keeps the total, so the listener hears the
                // final total once more.
                read += n == -1 ? 0 : n;
                if (listener != null) {
                    // OkHttp gives -1 as contentLength when the length is unknown, so the listener
                    // may get -1 as the total.
                    listener.onDownloadProgress(read, body.contentLength());
                }
                return n;
            }
        });
        return response.newBuilder().body(new ResponseBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        }).build();
    }
}
