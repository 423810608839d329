/*
 * Singleton entry point that turns GET, POST, PUT, multipart upload and download calls into
 * Retrofit/RxJava 2 requests and hands parsed model objects to caller callbacks. init must run
 * after HttpContext.build has marked the configuration ready; it copies the configured base URL
 * and builds a default ApiService through RetrofitManager. GET, POST and PUT go through
 * transformer, which parses the body with Gson into the type named by the callback's type argument
 * (found by genericClass) and routes it to onSuccess or onFail by the model's success flag; their
 * Disposables are filed in HttpRequestPool under the caller's tag so cancelByTag and cancelAll can
 * stop them. Uploads and downloads build a separate OkHttp client carrying a progress interceptor.
 * The completion handlers of transformer, both uploadFile variants and downloadFile set mBaseUrl
 * back to initBaseUrl, so a setBaseUrl override lasts only until one of those requests completes.
 */
package fm.qingting.customize.samsung.base.http;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import fm.qingting.customize.samsung.base.http.interceptor.DownloadProgressInterceptor;
import fm.qingting.customize.samsung.base.http.interceptor.UploadProgressInterceptor;
import fm.qingting.customize.samsung.base.http.model.AbstractResultModel;
import fm.qingting.customize.samsung.base.utils.FileUtils;
import fm.qingting.customize.samsung.base.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * HTTP请求的入口类.
 */

public class Http {

    /**
     * Application context passed to RetrofitManager whenever a client is built; it is set only by
     * init.
     */
    private Context mContext;

    /**
     * Base URL captured by init, or by the first setBaseUrl if init never ran; completion handlers
     * restore mBaseUrl to this value.
     */
    private String initBaseUrl;

    /**
     * When true, upload responses and uploadFile1 errors are written to the Android log.
     */
    private boolean enableLog;

    /**
     * Base URL used for the next service that is built; setBaseUrl replaces it and request
     * completion resets it.
     */
    private String mBaseUrl;

    /**
     * Builds every client and Retrofit instance, and keeps the cookie jar that clearCookie
     * empties.
     */
    private RetrofitManager retrofitManager;

    /**
     * Default service built once in init and reused while mBaseUrl is still the very String object
     * held in initBaseUrl.
     */
    private ApiService mApiService;

    /**
     * Private so the only instance is the one held by SingleHelper.
     */
    private Http() {
        retrofitManager = new RetrofitManager();
    }

    /**
     * Holder class: the JVM creates INSTANCE when getInstance first touches this class, and class
     * initialization makes that creation happen once even across threads.
     */
    private static class SingleHelper {
        private static final Http INSTANCE = new Http();
    }

    /**
     * Precondition: HttpContext.build must have run with a non-empty base URL, otherwise this
     * throws IllegalStateException.
     */
    public void init(Context context) {
        if (!HttpContext.getInstance().isConfig) {
            throw new IllegalStateException("HttpContext is not build.Please build the HttpContext!");
        }
        initBaseUrl = HttpConfig.getInstance().baseUrl;
        mBaseUrl = HttpConfig.getInstance().baseUrl;
        mContext = context;
        // Built once here with the current HttpConfig timeouts, cookie setting and interceptors;
        // later config changes do not reach this service.
        mApiService = retrofitManager.getDefaultService(mContext, mBaseUrl);
    }

    public static Http getInstance() {
        return SingleHelper.INSTANCE;
    }

    /**
     * 打开http请求输出log
     */
    public void enableLog(boolean enable) {
        this.enableLog = enable;
    }

    /**
     * 获取当前的baseUrl
     */
    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * Throws NullPointerException when neither init nor setBaseUrl supplied a URL.
     */
    private ApiService createApiService() {
        if (TextUtils.isEmpty(mBaseUrl)) {
            throw new NullPointerException("baseUrl is empty. Please set or init!");
        }
        //如果外部有设置过动态的baseUrl，则需要重新生成ApiService
        if (mBaseUrl != initBaseUrl) {
            return retrofitManager.getDefaultService(mContext, mBaseUrl);
        }
        return mApiService;
    }


    /**
     * 生成上传文件专用的ApiService
     */
    private ApiService createUploadApiService(UploadListener uploadListener) {
        if (TextUtils.isEmpty(mBaseUrl)) {
            throw new NullPointerException("baseUrl is empty. Please set or init!");
        }
        // The upload client starts from a default client via newBuilder, so it keeps the
        // configured timeouts, cookies and interceptors, and adds the progress interceptor after
        // them; a new client and Retrofit are built per upload.
        OkHttpClient okHttpClient = retrofitManager.getDefaultOkHttpClient(mContext);
        OkHttpClient uploadClient = okHttpClient.newBuilder()
                .addInterceptor(new UploadProgressInterceptor(uploadListener))
                .build();
        return retrofitManager.getRetrofit(uploadClient, mBaseUrl).create(ApiService.class);
    }

    /**
     * 生成下载文件专用的ApiService
     */
    private ApiService createDownloadApiService(DownloadListener downloadListener) {
        if (TextUtils.isEmpty(mBaseUrl)) {
            throw new NullPointerException("baseUrl is empty. Please set baseUrl!");
        }
        // Same construction as the upload service, but with a download progress interceptor; one
        // new client per download.
        OkHttpClient okHttpClient = retrofitManager.getDefaultOkHttpClient(mContext);
        //添加下载文件进度的监听
        OkHttpClient downloadClient = okHttpClient.newBuilder()
                .addInterceptor(new DownloadProgressInterceptor(downloadListener))
                .build();
        return retrofitManager.getRetrofit(downloadClient, mBaseUrl).create(ApiService.class);
    }


    /**
     * 动态设置请求的BaseUrl
     */
    public Http setBaseUrl(String baseUrl) {
        // Empty or null URLs are rejected with NullPointerException before any state changes.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new NullPointerException("baseUrl is empty");
        }
        // Also written into the shared HttpConfig, so a later init picks this URL up as its
        // starting base URL.
        HttpContext.getInstance().setBaseUrl(baseUrl);
        this.mBaseUrl = baseUrl;
        // If init never ran, the first URL set here also becomes the value restored after each
        // request.
        if (TextUtils.isEmpty(initBaseUrl)) {
            initBaseUrl = baseUrl;
        }
        return this;
    }


    /**
     * GET请求,用于获取资源
     */
    public <T extends AbstractResultModel> void get(String requestTag,
                                                    String api,
                                                    Map<String, String> maps,
                                                    HttpRequestResult<T> result) {
        // The Disposable is filed under requestTag; several requests with the same tag accumulate
        // in one list and are cancelled together.
        Disposable disposable = transformer(createApiService().execGet(api, maps), api, result);
        HttpRequestPool.getInstance().addRequest(requestTag, disposable);
    }

    /**
     * POST请求,用于提交内容到服务端
     */
    public <T extends AbstractResultModel> void post(String requestTag,
                                                     String api,
                                                     Map<String, ?> maps,
                                                     HttpRequestResult<T> result) {
        // TreeMap sorts the keys, so fields reach the JSON body in key order, e.g. {b=1, a=2}
        // serialises as {"a":2,"b":1}; a null key or a null map makes putAll throw
        // NullPointerException.
        TreeMap<String, Object> params = new TreeMap<>();
        params.putAll(maps);
        // The sorted map is sent as a JSON body with the application/json media type defined in
        // RetrofitManager.
        RequestBody requestBody = RequestBody.create(RetrofitManager.JSON, new Gson().toJson(params));
        Disposable disposable = transformer(createApiService().execPost(api, requestBody), api, result);
        HttpRequestPool.getInstance().addRequest(requestTag, disposable);
    }

    /**
     * PUT请求, 更新内容
     */
    public <T extends AbstractResultModel> void put(String requestTag,
                                                    String api,
                                                    Map<String, ?> maps,
                                                    HttpRequestResult<T> result) {
        // Same JSON body construction as post, sent through the PUT endpoint.
        TreeMap<String, Object> params = new TreeMap<>();
        params.putAll(maps);
        RequestBody requestBody = RequestBody.create(RetrofitManager.JSON, new Gson().toJson(params));
        Disposable disposable = transformer(createApiService().execPut(api, requestBody), api, result);
        HttpRequestPool.getInstance().addRequest(requestTag, disposable);
    }


    /**
     * 上传文件，文件和其他参数一起组成表单的各个部分
     */
    public <T extends AbstractResultModel> void uploadFile(String api,
                                                           final String filePath,
                                                           final String serverEntryName,
                                                           Map<String, String> params,
                                                           final UploadListener<T> listener) {
        // Builds one multipart form: the plain fields go in map order first, then the file part
        // last under serverEntryName with the file's own name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final File file = new File(filePath);
        MediaType mediaType = RetrofitManager.FORM;
        RequestBody fileBody = RequestBody.create(mediaType, file);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        builder.addFormDataPart(serverEntryName, file.getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // The response is parsed and callbacks run on a new background thread, not the main
        // thread, so UI work in the listener must switch threads itself; this request is not put
        // in HttpRequestPool, so cancelByTag and cancelAll cannot stop it.
        createUploadApiService(listener)
                .execUploadFile(api, parts)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, T>() {
                    @Override
                    public T apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        String response = responseBody.string();
                        if (enableLog) {
                            Log.e("http api response", response);
                        }
                        // The target class comes from the listener's type argument, e.g. new
                        // UploadListener<UserModel>() {...} parses into UserModel.
                        T result = gson.fromJson(response, genericClass(listener));
                        return result;
                    }
                })
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // A reply that parses but whose model reports no success goes to onFail
                        // with the model's message and the model itself.
                        if (t.success()) {
                            listener.onSuccess(t);
                        } else {
                            listener.onFail(t.message(), t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String msg = "";
                        T result = null;
                        // For an HTTP error status the error body is parsed as the same model so
                        // the server's message reaches the caller; any other error goes through
                        // handleHttpError and result stays null.
                        if (throwable instanceof HttpException) {
                            String error = ((HttpException) throwable).response().errorBody().string();
                            result = parseErrorBody(error, genericClass(listener));
                            msg = result != null ? result.message() : "";
                        } else {
                            msg = handleHttpError(throwable);
                        }
                        listener.onFail(msg, result);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only after a successful emission completes, restoring the base URL
                        // that setBaseUrl may have overridden.
                        mBaseUrl = initBaseUrl;
                    }
                });
    }

    /**
     * 上传文件，文件作为单独的Part，其他参数以Map传入
     */
    public <T extends AbstractResultModel> void uploadFile1(String api,
                                                            String filePath,
                                                            String serverEntryName,
                                                            Map<String, String> requestBody,
                                                            final UploadListener<T> listener) {
        // Unlike uploadFile, only the file becomes a multipart part here; the other fields travel
        // as the separate requestBody map to a different execUploadFile overload.
        File file = new File(filePath);
        // Logs the file name and size in bytes; a missing file logs a size of 0.
        Logger.e("zuo", "file.getName<> " + file.getName() + " ,大小<> " + file.length());
        RequestBody fileBody = RequestBody.create(RetrofitManager.FORM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(serverEntryName, file.getName(), fileBody);
        createUploadApiService(listener)
                .execUploadFile(api, body, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, T>() {
                    @Override
                    public T apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        String response = responseBody.string();
                        if (enableLog) {
                            Log.e("http api response", response);
                        }
                        T result = gson.fromJson(response, genericClass(listener));
                        return result;
                    }
                })
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Any reply that parses goes to onSuccess, without checking the model's
                        // success flag.
                        listener.onSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (enableLog) {
                            Log.e("Error", throwable.getMessage());
                        }
                        String msg = "";
                        T result = null;
                        if (throwable instanceof HttpException) {
                            String error = ((HttpException) throwable).response().errorBody().string();
                            result = parseErrorBody(error, genericClass(listener));
                            msg = result != null ? result.message() : "";
                        } else {
                            // Non-HTTP errors pass the raw exception message to onFail, which can
                            // be null.
                            msg = throwable.getMessage();
                        }
                        listener.onFail(msg, result);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseUrl = initBaseUrl;
                    }
                });
    }

    /**
     * 上传多张图片
     */
    public <T extends AbstractResultModel> void uploadMultiFile(String api, String[] filePath,
                                                                final HttpRequestResult<T> httpRequestResult) {
        // Paths whose file does not exist are skipped without any callback, so an array of only
        // missing paths sends an empty map.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String path : filePath) {
            File file = new File(path);
            if (file.exists()) {
                RequestBody fileRQBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The map key is spliced into the part's Content-Disposition so every part is
                // named file with its own filename; two paths with the same file name, e.g.
                // /a/x.jpg and /b/x.jpg, produce one key and only the later file is sent.
                requestBodyMap.put("file\"; filename=\"" + file.getName() + "\"", fileRQBody);
            }
        }
        // Uses the default service, so no progress is reported; parsing and callbacks run on the
        // main thread, nothing restores the base URL afterwards, and the request is not tagged for
        // cancellation.
        createApiService()
                .execUploadMultiFile(api, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseBody, T>() {
                    @Override
                    public T apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        String response = responseBody.string();
                        return gson.fromJson(response, genericClass(httpRequestResult));
                    }
                })
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Delivers any parsed reply as success, without checking the model's
                        // success flag.
                        httpRequestResult.onSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String msg = "";
                        T result = null;
                        if (throwable instanceof HttpException) {
                            String error = ((HttpException) throwable).response().errorBody().string();
                            result = parseErrorBody(error, genericClass(httpRequestResult));
                            msg = result != null ? result.message() : "";
                        } else {
                            msg = handleHttpError(throwable);
                        }
                        httpRequestResult.onFail(msg, result);
                    }
                });
    }

    /**
     * 文件下载的实现.
     */
    public <T extends AbstractResultModel> void downloadFile(final String api, final String downloadPath,
                                                             final DownloadListener downloadListener) {
        // The download client reports progress through its interceptor while the body is read; the
        // type parameter T is not used by this method.
        createDownloadApiService(downloadListener)
                .execDownloadFile(api)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) throws Exception {
                        // Only the stream is passed on; the body is read lazily while writeToDisk
                        // consumes it.
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // The file is written on a computation thread before the subscriber sees
                        // the stream, so onDownloadCompleted fires only after the write returns,
                        // and a failed write reaches onFail instead.
                        FileUtils.writeToDisk(inputStream, downloadPath);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        downloadListener.onDownloadCompleted();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // onFail gets only the mapped message, which is empty for most errors.
                        downloadListener.onFail(handleHttpError(throwable));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mBaseUrl = initBaseUrl;
                    }
                });
    }

    /**
     * 通用的转换
     */
    private <T extends AbstractResultModel> Disposable transformer(Observable<ResponseBody> observable,
                                                                   final String api,
                                                                   final HttpRequestResult<T> httpRequestResult) {
        // The subscribeOn nearest the source decides where the request starts (io); the last
        // observeOn (main thread) decides where map and both callbacks run, so JSON parsing
        // happens on the main thread.
        return observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseBody, T>() {
                    @Override
                    public T apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        String json = responseBody.string();
                        saveDiskCache(api, json);
                        // genericClass picks the model type from the callback's type argument; a
                        // body that does not match that JSON shape raises an error that lands in
                        // the error consumer below.
                        return gson.fromJson(json, genericClass(httpRequestResult));
                    }
                })
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // The model's own success flag, not the HTTP status, decides which
                        // callback runs.
                        if (t.success()) {
                            httpRequestResult.onSuccess(t);
                        } else {
                            httpRequestResult.onFail(t.message(), t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String msg = "";
                        T result = null;
                        //请求失败时，如果有Disk缓存就返回缓存
                        if (!TextUtils.isEmpty(getDiskCache(api))) {
                            String cache = getDiskCache(api);
                            result = new Gson().fromJson(cache, genericClass(httpRequestResult));
                            if (result != null) {
                                httpRequestResult.onSuccess(result);
                            } else {
                                httpRequestResult.onFail("没有缓存", null);
                            }
                        } else {
                            // For an HTTP error status the error body is parsed as the caller's
                            // model so its message can be shown; other failures get a message from
                            // handleHttpError and a null result.
                            if (throwable instanceof HttpException) {
                                String error = ((HttpException) throwable).response().errorBody().string();
                                result = parseErrorBody(error, genericClass(httpRequestResult));
                                msg = result != null ? result.message() : "";
                            } else {
                                msg = handleHttpError(throwable);
                            }
                            httpRequestResult.onFail(msg, result);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only after a successful emission, putting mBaseUrl back to the
                        // initial URL.
                        mBaseUrl = initBaseUrl;
                    }
                });
    }

    /**
     * Parses an HTTP error body as the listener's model. An empty body, or one that is not JSON
     * (an HTML error page, say), gives null.
     */
    private <T extends AbstractResultModel> T parseErrorBody(String error, Class<? extends T> type) {
        try {
            return new Gson().fromJson(error, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * 从HttpRequestResult回调中拿到当前的类信息，通过这个clazz去序列化Json
     */
    private <T extends AbstractResultModel> Class<? extends T> genericClass(HttpRequestResult<T> httpRequestResult) {
        // T is read from the listener's runtime class, so the listener must name a concrete type,
        // e.g. new HttpRequestResult<UserModel>() {...} yields UserModel.class. Only the first
        // implemented interface is checked. If the class implements none, or that interface is
        // raw, the first type argument of its superclass is used.
        Type type;
        // For an anonymous class such as new HttpRequestResult<UserModel>() {...}, types[0] is
        // HttpRequestResult<UserModel> and its argument is UserModel; for new
        // UploadListener<UserModel>() {...}, types[0] is UploadListener<UserModel>, which also
        // gives UserModel.
        Type[] types = httpRequestResult.getClass().getGenericInterfaces();
        if (types.length <= 0 || !(types[0] instanceof ParameterizedType)) {
            // A listener whose class implements no parameterized interface and whose superclass is
            // not parameterized fails this cast with ClassCastException.
            type = ((ParameterizedType) (httpRequestResult.getClass().getGenericSuperclass())).getActualTypeArguments()[0];
        } else
            type = ((ParameterizedType) types[0]).getActualTypeArguments()[0];
        // A type argument that is itself generic, such as TestModel<Foo>, is reduced to its raw
        // class, here TestModel.
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        } else {
            return (Class) type;
        }
    }

    /**
     * 处理Http请求的错误.
     */
    private String handleHttpError(Throwable t) {
        // Maps a failure to a user-facing message: JSON and parse errors, refused or timed-out
        // connections, SSL handshake failures and every other unlisted exception give an empty
        // string, and only UnknownHostException gives a fixed network-unavailable message.
        String msg = "";
        if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof JsonSyntaxException
                || t instanceof JsonSerializer
                || t instanceof NotSerializableException
                || t instanceof ParseException
                || t instanceof ClassCastException) {
            msg = "";
        } else if (t instanceof ConnectException
                || t instanceof SSLHandshakeException
                || t instanceof ConnectTimeoutException
                || t instanceof SocketTimeoutException) {
            //连接失败时不返回提示
        } else if (t instanceof UnknownHostException) {
            msg = "网络不给力";
        }
        return msg;
    }

    /**
     * 根据Tag取消请求.
     *
     * @param tag 请求的Tag
     */
    public void cancelByTag(String tag) {
        // Disposes every request filed under the tag; it reaches only get, post and put.
        HttpRequestPool.getInstance().cancelRequest(tag);
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // Disposes every tagged request and empties the pool.
        HttpRequestPool.getInstance().cancelAllRequest();
    }

    /**
     * 清除cookie.
     */
    public void clearCookie() {
        // Has an effect only if a client was built while HttpConfig.useCookie was true.
        retrofitManager.clearCookie();
    }

    /**
     * 获取本地的缓存数据
     */
    private String getDiskCache(String url) {
        return "";
    }


    /**
     * 保存当前url至本地的缓存
     */
    private void saveDiskCache(String url, String data) {

    }
}
