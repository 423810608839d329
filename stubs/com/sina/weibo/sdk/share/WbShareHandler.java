// Stand-in for the Weibo SDK's WbShareHandler (the Weibo SDK is not served): records what it is handed.
package com.sina.weibo.sdk.share;

import android.app.Activity;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.util.ArrayList;
import java.util.List;

public class WbShareHandler {
    /** Every message shared through any handler, in order. */
    public static final List<WeiboMultiMessage> SHARED = new ArrayList<>();
    private boolean registered;

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (!registered) throw new IllegalStateException("registerApp() first");
        SHARED.add(message);
    }
}
