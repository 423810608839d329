/*
 * Retrofit interface with one generic GET and one generic POST, each taking the relative path at
 * call time and returning the raw response body as a Flowable, for callers to parse.
 */
package fm.qingting.customize.samsung.base.http2;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * encoded = true puts the path in as given, so slashes in it are kept and not escaped.
     */
    @GET("{url}")
    Flowable<ResponseBody> execGet(@Path(value = "url", encoded = true) String url,
                                   @QueryMap Map<String, String> params);

    @POST("{url}")
    Flowable<ResponseBody> execPost(@Path(value = "url", encoded = true) String url,
                                    @Body RequestBody body);

}
