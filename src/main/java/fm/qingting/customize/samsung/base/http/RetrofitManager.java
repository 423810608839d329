/*
 * Builds OkHttp clients from HttpConfig and wraps them in Retrofit instances that convert with
 * Gson and return RxJava 2 observables. Http uses getDefaultService for ordinary requests and
 * getDefaultOkHttpClient plus getRetrofit for progress-tracking clients. Every call builds new
 * objects; the only state kept is the cookie jar of the most recent client built with cookies on,
 * which clearCookie empties.
 */
package fm.qingting.customize.samsung.base.http;

import android.content.Context;

import fm.qingting.customize.samsung.base.http.cookie.PersistentCookieJar;
import fm.qingting.customize.samsung.base.utils.SPUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 单独管理Retrofit实例的提供的类
 * */

public class RetrofitManager {
    //Retrofit中所需要用到的媒体格式.
    public static MediaType STREAM = MediaType.parse("application/octet-stream");
    /**
     * Media type of the JSON bodies sent by Http.post and Http.put.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Media type given to uploaded file parts.
     */
    public static MediaType FORM = MediaType.parse("multipart/form-data");
    public static MediaType URLEN = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");


    /**
     * Replaced each time a client is built with useCookie on, so clearCookie reaches only the
     * latest jar.
     */
    private PersistentCookieJar mCookieJar;

    /**
     * 提供一个默认的Service
     */
    public ApiService getDefaultService(Context context, String baseUrl) {
        // A new client and Retrofit instance are built on every call.
        return getRetrofit(getDefaultOkHttpClient(context), baseUrl).create(ApiService.class);
    }

    /**
     * 提供一个默认的Retrofit
     */
    public Retrofit getRetrofit(OkHttpClient okHttpClient, String baseUrl) {
         // Retrofit's builder throws IllegalArgumentException for a malformed base URL or one with
         // a path that does not end in "/".
         return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * 默认的OkHttpClient配置
     */
    public OkHttpClient getDefaultOkHttpClient(Context context) {
        // Config is read at build time, so a client keeps the values that were current when it was
        // built.
        HttpConfig httpConfig = HttpConfig.getInstance();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //默认超时
        builder.connectTimeout(httpConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(httpConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(httpConfig.writeTimeout, TimeUnit.SECONDS);
        //是否使用持久Cookie
        if (httpConfig.useCookie) {
            // Uses the application context so the jar does not hold on to an Activity.
            mCookieJar = new PersistentCookieJar(context.getApplicationContext());
            builder.cookieJar(mCookieJar)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Proceeds first, then inspects the response headers; the response
                            // itself is returned unchanged.
                            Response response = chain.proceed(chain.request());
                            List<String> Cookies = response.headers("Set-Cookie");
                            if (Cookies != null) {
                                for (String str : Cookies) {
                                    // Keeps only the name=value part before the first ";", e.g.
                                    // "sessionid=abc; Path=/" stores "sessionid=abc" under the key
                                    // httpcookie; if several headers match, the last one wins.
                                    String[] strArray = str.split(";");
                                    if (strArray[0].startsWith("sessionid=")) {
                                        SPUtil.putString("httpcookie", strArray[0]);
                                    }
                                }
                            }
                            return response;
                        }
                    });
        }

        // Custom interceptors run after the cookie interceptor, in list order.
        if (httpConfig.interceptors != null && httpConfig.interceptors.size() > 0) {
            for (Interceptor interceptor : httpConfig.interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        return builder.build();
    }


    /**
     * 清空Cookie信息
     */
    public void clearCookie() {
        // Does nothing until a client has been built with useCookie on.
        if (mCookieJar != null) {
            mCookieJar.removeAll();
        }
    }
}
