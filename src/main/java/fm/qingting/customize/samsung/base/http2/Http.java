/*
 * Holds a single Http that sends GET and POST calls through ApiService and parses each JSON body
 * with Gson into the model type the subscriber declares. init must run first, after HttpContext
 * has been configured, because it builds the cached ApiService from the configured base URL and
 * the default OkHttpClient. Each request is tied to a tag in HttpRequestPool, so it can be
 * cancelled one tag at a time or all together. Upload and download services are built on fresh
 * clients that add a progress interceptor.
 */
package fm.qingting.customize.samsung.base.http2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import fm.qingting.customize.samsung.base.http.DownloadListener;
import fm.qingting.customize.samsung.base.http.HttpConfig;
import fm.qingting.customize.samsung.base.http.HttpContext;
import fm.qingting.customize.samsung.base.http.HttpRequestPool;
import fm.qingting.customize.samsung.base.http.RetrofitManager;
import fm.qingting.customize.samsung.base.http.UploadListener;
import fm.qingting.customize.samsung.base.http.interceptor.DownloadProgressInterceptor;
import fm.qingting.customize.samsung.base.http.interceptor.UploadProgressInterceptor;
import fm.qingting.customize.samsung.base.http.model.AbstractResultModel;
import fm.qingting.customize.samsung.base.http2.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class Http {

    /**
     * Built once in init for initBaseUrl and reused for as long as the base URL stays the same
     * object.
     */
    private ApiService mApiService;
    private RetrofitManager retrofitManager;
    private Context mContext;
    /**
     * The base URL that mApiService was built for; mBaseUrl is the one currently in use.
     */
    private String initBaseUrl;
    private String mBaseUrl;
    private boolean enableLog;

    /**
     * Private, so the only instance is the one SingleHelper creates.
     */
    private Http() {
        retrofitManager = new RetrofitManager();
    }

    public void init(Context context) {
        // Throws when HttpContext has not been configured, before any base URL is read.
        if (!HttpContext.getInstance().isConfig) {
            throw new IllegalStateException("HttpContext is not build.Please build the HttpContext!");
        }
        this.initBaseUrl = HttpConfig.getInstance().baseUrl;
        this.mBaseUrl = initBaseUrl;
        this.mContext = context;
        mApiService = retrofitManager.getRetrofit(
                retrofitManager.getDefaultOkHttpClient(mContext), mBaseUrl).create(ApiService.class);
    }

    /**
     * The holder class is first loaded here, so the instance is created on first call, and the
     * JVM's class initialization makes that happen only once.
     */
    public static Http getInstance() {
        return SingleHelper.INSTANCE;
    }

    public void enableLog(boolean enable) {
        this.enableLog = enable;
    }

    public String getBaseUrl() {
        return this.mBaseUrl;
    }

    /**
     * 创建网络请求Api
     */
    private ApiService createApiService() {
        // Throws NullPointerException when neither init nor setBaseUrl has given a base URL.
        if (TextUtils.isEmpty(this.mBaseUrl)) {
            throw new NullPointerException("baseUrl is empty. Please set or init!");
        }
        // This compares references, so any base URL string other than the very object used in
        // init, even an equal one, builds a new Retrofit and service on every call.
        if (mBaseUrl != initBaseUrl) {
            return retrofitManager.getRetrofit(retrofitManager.getDefaultOkHttpClient(mContext), mBaseUrl).create(ApiService.class);
        }
        return mApiService;
    }

    /**
     * 创建上传网络请求Api
     */
    private ApiService createUploadApiService(UploadListener uploadListener) {
        if (TextUtils.isEmpty(this.mBaseUrl)) {
            throw new NullPointerException("baseUrl is empty. Please set or init!");
        }
        // Each call builds a new client from the default one with the upload progress interceptor
        // added; no service is cached.
        OkHttpClient okHttpClient = retrofitManager.getDefaultOkHttpClient(mContext)
                .newBuilder()
                .addInterceptor(new UploadProgressInterceptor(uploadListener))
                .build();
        return retrofitManager.getRetrofit(okHttpClient, mBaseUrl).create(ApiService.class);
    }

    /**
     * 创建下载网络请求Api
     */
    private ApiService createDownloadApiService(DownloadListener downloadListener) {
        if (TextUtils.isEmpty(this.mBaseUrl)) {
            throw new NullPointerException("baseUrl is empty. Please set baseUrl!");
        }
        // Same as the upload path, but with the download progress interceptor.
        OkHttpClient okHttpClient = retrofitManager.getDefaultOkHttpClient(mContext)
                .newBuilder()
                .addInterceptor(new DownloadProgressInterceptor(downloadListener))
                .build();
        return retrofitManager.getRetrofit(okHttpClient, mBaseUrl).create(ApiService.class);
    }

    /**
     * Rejects a null or empty URL with NullPointerException before changing anything.
     */
    public Http setBaseUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new NullPointerException("baseUrl is empty");
        }
        HttpContext.getInstance().setBaseUrl(baseUrl);
        mBaseUrl = baseUrl;
        // When init has not run, the first URL set becomes the base line, so createApiService
        // compares against it from then on.
        if (TextUtils.isEmpty(initBaseUrl)) initBaseUrl = mBaseUrl;
        return this;
    }

    /**
     * 其他Get请求
     */
    public <T extends AbstractResultModel> BaseSubscriber<T> get(String tag, String url, Map<String, String> params
                                                                 , final BaseSubscriber<T> baseSubscriber) {
        // Runs on the calling thread before the request is subscribed.
        baseSubscriber.showLoading();
        // Requests run on the io scheduler, and since map comes after observeOn, reading and
        // parsing the body run on the main thread.
        BaseSubscriber disposable = createApiService().execGet(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseBody, T>() {
                    @Override
                    public T apply(ResponseBody body) throws Exception {

                        T t;
                        Gson gson = new Gson();
                        // string() reads the whole body and can be called only once per response.
                        String result = body.string();
                        // The raw body is logged only when the httpLog setting is on.
                        if (HttpConfig.getInstance().httpLog) {
                            Log.e("Http Api", result);
                        }
                        // The target class comes from the subscriber's own generic type, not from
                        // T, since T is erased at run time.
                        t = gson.fromJson(result, genericClass(baseSubscriber));
                        return t;
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        baseSubscriber.hideLoading();
                    }
                })
                .subscribeWith(baseSubscriber);
        // The returned subscriber is stored under the tag so cancelByTag or cancelAll can dispose
        // of it later.
        HttpRequestPool.getInstance().addRequest(tag, disposable);
        return disposable;
    }

    /**
     * 其他post请求
     */
    public <T extends AbstractResultModel> BaseSubscriber<T> post(String tag, String url,
                                                                  Map<String, ?> params,
                                                                  final BaseSubscriber<T> baseSubscriber) {
        // The params map is sent as a JSON body with the RetrofitManager.JSON media type; a null
        // map becomes the JSON text null.
        RequestBody requestBody = RequestBody.create(RetrofitManager.JSON, new Gson().toJson(params));
        BaseSubscriber disposable = createApiService().execPost(url, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseBody, T>() {
                    @Override
                    public T apply(ResponseBody body) throws Exception {
                        T t;
                        Gson gson = new Gson();
                        String result = body.string();
                        if (HttpConfig.getInstance().httpLog) {
                            Log.e("Http Api", result);
                        }
                        t = gson.fromJson(result, genericClass(baseSubscriber));
                        return t;
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        baseSubscriber.hideLoading();
                    }
                })
                .subscribeWith(baseSubscriber);
        // Same tagging as for GET, so one tag can cover both kinds of request.
        HttpRequestPool.getInstance().addRequest(tag, disposable);
        return disposable;
    }

    /**
     * 取消请求
     */
    public void cancelByTag(String tag) {
        // Cancels only the requests stored under this tag; other requests keep running.
        HttpRequestPool.getInstance().cancelRequest(tag);
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        HttpRequestPool.getInstance().cancelAllRequest();
    }

    /**
     * 清除Cookies
     */
    public void clearCookie() {
        // Clears the cookies held by RetrofitManager's client.
        retrofitManager.clearCookie();

    }


    /**
     * 获取订阅者的泛型类型
     *
     * @return the internal class type
     */
    private <T extends AbstractResultModel> Class<? extends T> genericClass(BaseSubscriber<T> subscriber) {
        // The subscriber must be an instance of a subclass, often an anonymous one, that names a
        // concrete type argument, e.g. new BaseSubscriber<BaseModel>() {...}; otherwise the cast
        // to ParameterizedType fails.
        Type type;
        Type[] interfaces = subscriber.getClass().getGenericInterfaces();
        if (interfaces.length <= 0) {
            ParameterizedType parameterizedType = (ParameterizedType) subscriber.getClass().getGenericSuperclass();
            subscriber.getClass().getGenericSuperclass();
            // The first type argument of the direct superclass is taken as the model type.
            type = parameterizedType.getActualTypeArguments()[0];
        } else {
            type = ((ParameterizedType) subscriber.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        subscriber.getClass().getDeclaredClasses();
        // A parameterized argument such as TestModel<Foo> is reduced to its raw class,
        // which here would be TestModel.
        if (type instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType) type).getRawType();
        }
        return (Class<T>) type;
    }


    /**
     * A class loaded only on first access, which gives a lazily created single instance without
     * locking.
     */
    private static class SingleHelper {
        private static final Http INSTANCE = new Http();
    }

}
