/*
 * Process-wide mutable HTTP settings: Http.init reads the base URL, RetrofitManager reads the
 * timeouts, cookie flag and interceptors each time it builds a client, and HttpContext is the
 * fluent front end that writes them.
 */
package fm.qingting.customize.samsung.base.http;

import fm.qingting.customize.samsung.base.EnvironConfig;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Http的基础配置
 * 使用单例来实现，全局的配置全在该类中设置
 */

public class HttpConfig {

    private static final HttpConfig ourInstance = new HttpConfig();


    /**
     * When true, every default client built afterwards gets a persistent cookie jar and a
     * session-cookie capture interceptor.
     */
    public boolean useCookie = false;

    /**
     * Timeouts are in seconds; RetrofitManager applies them with TimeUnit.SECONDS.
     */
    public long connectTimeout = 15;
    public long readTimeout = 60;
    public long writeTimeout = 60;

    public String baseUrl = EnvironConfig.QT_API;
    public boolean httpLog;
    /**
     * Null or empty means no extra interceptors; otherwise they are added in list order after the
     * cookie interceptor.
     */
    public List<Interceptor> interceptors;

    private HttpConfig() {

    }

    public static HttpConfig getInstance() {
        return ourInstance;
    }
}
