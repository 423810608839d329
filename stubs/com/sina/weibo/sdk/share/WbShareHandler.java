// Stand-in for the Weibo SDK's WbShareHandler (the Weibo SDK is not served): hands the message to the Weibo app.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    /** Starts Weibo's share screen with the text and, when there is one, the image. */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (!registered) throw new IllegalStateException("registerApp() first");
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.sina.weibo");
        intent.setType(message.imageObject != null ? "image/*" : "text/plain");
        if (message.textObject != null) intent.putExtra(Intent.EXTRA_TEXT, message.textObject.text);
        if (message.imageObject != null) intent.putExtra("image", message.imageObject.image);
        activity.startActivity(intent);
    }
}
