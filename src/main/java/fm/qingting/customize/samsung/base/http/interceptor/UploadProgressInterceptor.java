/*
 * Reports upload progress by swapping the outgoing request body for an UploadProgressRequestBody
 * built from the original body and the listener. newBuilder copies the rest of the request.
 */
package fm.qingting.customize.samsung.base.http.interceptor;

import fm.qingting.customize.samsung.base.http.UploadListener;
import fm.qingting.customize.samsung.base.http.UploadProgressRequestBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps the request body so the upload listener hears of every written chunk.
 */
public class UploadProgressInterceptor implements Interceptor {
    private final UploadListener listener;

    public UploadProgressInterceptor(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Bodiless requests such as GET pass on unchanged.
        if (request.body() == null) {
            return chain.proceed(request);
        }
        // The method is passed again because Request.Builder sets a body only together with a
        // method.
        return chain.proceed(request.newBuilder()
                .method(request.method(), new UploadProgressRequestBody(request.body(), listener))
                .build());
    }
}
