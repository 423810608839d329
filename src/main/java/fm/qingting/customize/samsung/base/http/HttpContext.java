/*
 * Fluent setters over the HttpConfig singleton: each writes one config field and returns this so
 * calls can be chained, and build marks the configuration ready, which Http.init requires before
 * it will run. Values set after a client is built affect only clients built later.
 */
package fm.qingting.customize.samsung.base.http;

import android.text.TextUtils;

import java.util.List;

import okhttp3.Interceptor;

/**
 * 设置Http配置的上下文
 */

public class HttpContext {

    private static HttpContext instance;

    private HttpConfig httpConfig;

    /**
     * Set to true only by build with a non-empty base URL; nothing shown here sets it back to
     * false.
     */
    public boolean isConfig;

    private HttpContext() {
        httpConfig = HttpConfig.getInstance();
    }

    public static HttpContext getInstance() {
        if (instance == null) {
            instance = new HttpContext();
        }
        return instance;
    }

    /**
     * Http.setBaseUrl also calls this, so a runtime URL override is written into the shared
     * config.
     */
    public HttpContext setBaseUrl(String baseUrl) {
        httpConfig.baseUrl = baseUrl;
        return this;
    }

    public HttpContext setConnectTimeout(long connectTimeout) {
        httpConfig.connectTimeout = connectTimeout;
        return this;
    }

    public HttpContext setUseCookie(boolean useCookie) {
        httpConfig.useCookie = useCookie;
        return this;
    }

    public HttpContext setReadTimeout(long readTimeout) {
        httpConfig.readTimeout = readTimeout;
        return this;
    }

    public HttpContext setWriteTimeout(long writeTimeout) {
        httpConfig.writeTimeout = writeTimeout;
        return this;
    }

    public HttpContext enableLog(boolean log) {
        httpConfig.httpLog = log;
        return this;
    }

    /**
     * The list is kept as passed, so later changes to it show up in clients built afterwards.
     */
    public HttpContext setInterceptor(List<Interceptor> interceptors) {
        httpConfig.interceptors = interceptors;
        return this;
    }


    public void build() {
        // If the base URL was cleared to empty, isConfig stays false and Http.init throws
        // IllegalStateException; without setBaseUrl the default from HttpConfig is used.
        if (!TextUtils.isEmpty(httpConfig.baseUrl)) {
            isConfig = true;
        }
    }
}
