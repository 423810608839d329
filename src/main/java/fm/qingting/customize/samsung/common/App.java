/*
 * Initialises, in order, the context holder, SDK wrapper, preferences, HTTP client, QingTing SDK,
 * common business code, refresh-layout defaults and analytics, before any activity is created. It
 * then registers two named no-argument functions with FunctionManager: one starts login against
 * the current activity, the other asks for a new access token. It also requests a token at startup
 * when none is stored. currentActivity, kept by lifecycle callbacks, is what the login function
 * uses.
 */
package fm.qingting.customize.samsung.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import fm.qingting.common.android.ContextUtil;
import fm.qingting.customize.samsung.base.EnvironConfig;
import fm.qingting.customize.samsung.base.SamsungSDK;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionNoParamNoResult;
import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.HttpContext;
import fm.qingting.customize.samsung.base.http.interceptor.SignInterceptor;
import fm.qingting.customize.samsung.base.ui.widget.header.QtLoadmoreFooter;
import fm.qingting.customize.samsung.base.ui.widget.header.QtRefreshHeader;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.SPUtil;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.customize.samsung.common.biz.CommonBiz;
import fm.qingting.qtsdk.QTSDK;

import java.util.Collections;

/**
 * The application: sets up the context holders, settings, HTTP layer, SDK and analytics before any
 * screen runs, registers the HTTP layer's login and token-refresh functions, and tracks the
 * activity in front.
 */
public class App extends Application {
    /**
     * This is set in onCreate, so it is null until Application.onCreate has run.
     */
    public static App app;
    private Activity currentActivity;

    public static App getApp() {
        return app;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // It is assigned first, so getApp() already returns this instance to any code the calls
        // below reach.
        app = this;
        ContextUtil.initApplication(this);
        SamsungSDK.init(this);
        SPUtil.init(this);
        // The base URL and a single signing interceptor are set on HttpContext and built before
        // Http is initialised.
        HttpContext.getInstance()
                .setBaseUrl(EnvironConfig.QT_API)
                .setInterceptor(Collections.singletonList(new SignInterceptor(this)))
                .build();
        Http.getInstance().init(this);
        QTSDK.init(this, EnvironConfig.QT_CLINET_ID);
        QTSDK.setHost(EnvironConfig.QT_API.replaceAll("/+$", ""));
        CommonBiz.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new QtRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new QtLoadmoreFooter(context));
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Analytics does not capture uncaught exceptions, so crashes go to whatever default
        // handler is in place.
        MobclickAgent.setCatchUncaughtExceptions(false);

        // The name strings are the keys these functions are registered under; a caller must use
        // the identical text, spelling included.
        FunctionManager.getInstance().addFunction(new FunctionNoParamNoResult("loginFuncCallback") {
            @Override
            public void function() {
                // currentActivity may be null here when no activity is alive.
                AppLogin.isLogin(currentActivity, null);
            }
        });
        FunctionManager.getInstance().addFunction(new FunctionNoParamNoResult("refreshToeknFuncCallback") {
            @Override
            public void function() {
                UserTokenUtil.instance().requestAccessToken();
            }
        });
        // A token is requested at startup only when the stored one is null or empty.
        if (TextUtils.isEmpty(UserTokenUtil.instance().getAccess_token())) {
            UserTokenUtil.instance().requestAccessToken();
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // It is set on create as well as on resume, so an activity counts as current
                // before it reaches resume.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // It is cleared only when the destroyed activity is still the current one, so
                // destroying a background activity keeps the foreground one and no destroyed
                // activity stays referenced.
                if (currentActivity == activity) currentActivity = null;
            }
        });
    }
}
