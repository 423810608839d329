/*
 * Upload callback that adds byte-level progress to the request result callbacks; Http passes it to
 * UploadProgressInterceptor and also reads its type argument to parse the server reply.
 */
package fm.qingting.customize.samsung.base.http;

import fm.qingting.customize.samsung.base.http.model.AbstractResultModel;

/**
 * 文件上传回调监听器
 *
 * @param <T>
 */

public interface UploadListener<T extends AbstractResultModel> extends HttpRequestResult<T> {

    void onRequestProgress(long bytesWriten, long contentLength);

}
