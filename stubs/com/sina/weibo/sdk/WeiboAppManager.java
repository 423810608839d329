// Stand-in for the Weibo SDK's WeiboAppManager (the Weibo SDK is not served).
package com.sina.weibo.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.WbAppInfo;

/** Finds the Weibo app on the device. */
public class WeiboAppManager {
    static final String WEIBO_PACKAGE = "com.sina.weibo";
    private final Context context;

    private WeiboAppManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WeiboAppManager getInstance(Context context) {
        return new WeiboAppManager(context);
    }

    /** Null when Weibo is not installed. */
    public WbAppInfo getWbAppInfo() {
        try {
            context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return new WbAppInfo(WEIBO_PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
