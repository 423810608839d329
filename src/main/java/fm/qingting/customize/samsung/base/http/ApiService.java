/*
 * Declares generic Retrofit calls that take the whole relative path as an encoded {url} segment,
 * so slashes and already escaped text pass through unchanged. Each call returns an RxJava
 * Observable of the raw ResponseBody for the caller to parse. GET sends a map as the query string,
 * POST and PUT send a prebuilt RequestBody, and the multipart calls send file parts, with PartMap
 * keys as part names. execDownloadFile is marked @Streaming, so its body is read as it arrives
 * rather than held in memory first.
 */
package fm.qingting.customize.samsung.base.http;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface ApiService {


    //上传文件
    @Multipart
    @POST("{url}")
    Observable<ResponseBody> execUploadFile(@Path(value = "url", encoded = true) String url,
                                          @Part List<MultipartBody.Part> file);

    //上传文件
    @Multipart
    @POST("{url}")
    Observable<ResponseBody> execUploadFile(@Path(value = "url", encoded = true) String url,
                                          @Part MultipartBody.Part file, @QueryMap Map<String, String> params);

    //上传多文件
    @Multipart
    @POST("{url}")
    Observable<ResponseBody> execUploadMultiFile(@Path(value = "url", encoded = true) String url,
                                          @PartMap Map<String,RequestBody> bodyParams);


    //带参数请求
    @GET("{url}")
    Observable<ResponseBody> execGet(@Path(value = "url", encoded = true) String url,
                             @QueryMap Map<String, String> params);

    //post请求
    @POST("{url}")
    Observable<ResponseBody> execPost(@Path(value = "url", encoded = true) String url, @Body RequestBody body);

    //put请求
    @PUT("{url}")
    Observable<ResponseBody> execPut(@Path(value = "url", encoded = true) String url, @Body RequestBody body);



    /**
     * 下载文件
     *
     * @param url 文件下载地址
     */
    @Streaming
    @GET("{url}")
    Observable<ResponseBody> execDownloadFile(@Path(value = "url", encoded = true) String url);

}
