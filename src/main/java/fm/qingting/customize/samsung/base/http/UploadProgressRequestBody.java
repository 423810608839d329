/*
 * Wraps another request body so that uploading it reports progress: type and length come from the
 * wrapped body, and writeTo sends its bytes through a counting sink. Each write that passes
 * through the sink reports the running total of bytes, together with the total length, to the
 * listener.
 */
package fm.qingting.customize.samsung.base.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {

    private final UploadListener mListener;
    private final RequestBody mRequestBody;

    public UploadProgressRequestBody(RequestBody mRequestBody, UploadListener listener) {
        this.mRequestBody = mRequestBody;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // A length that cannot be read is reported as -1, which OkHttp treats as unknown, so the
        // upload does not fail on it.
        try {
            return mRequestBody.contentLength();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // The wrapped body writes into a buffer over the counting sink, so every chunk it writes
        // passes through CountingBufferedSink.write on its way to the real sink.
        BufferedSink countingBufferedSink = Okio.buffer(new CountingBufferedSink(bufferedSink));
        mRequestBody.writeTo(countingBufferedSink);
        // Okio's buffer keeps bytes until it flushes, so without this the last chunk would never
        // reach the network sink or the listener.
        countingBufferedSink.flush();
    }

    private class CountingBufferedSink extends ForwardingSink {

        private long bytesWritten;

        public CountingBufferedSink(Sink sink) {
            super(sink);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // For example, a 1000-byte body written as two 500-byte chunks gives reports of (500,
            // 1000) and then (1000, 1000).
            bytesWritten += byteCount;
            if (mListener != null) {
                // contentLength() here is the outer body's method, so the wrapped body is asked on
                // every write and -1 comes through when it is unknown.
                mListener.onRequestProgress(bytesWritten, contentLength());
            }
        }
    }
}
