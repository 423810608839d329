// Stand-in for the Weibo SDK's WbAppInfo (the Weibo SDK is not served).
package com.sina.weibo.sdk.auth;

/** The installed Weibo app, as WeiboAppManager found it. */
public class WbAppInfo {
    private final String packageName;

    public WbAppInfo(String packageName) {
        this.packageName = packageName;
    }

    public boolean isLegal() {
        return packageName != null && !packageName.isEmpty();
    }
}
