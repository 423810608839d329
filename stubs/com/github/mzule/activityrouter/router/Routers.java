// Stand-in for activityrouter's Routers (com.github.mzule:activityrouter is not served).
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Routers {
    /** Opens the app's own activity that handles the url; false when none does. */
    public static boolean open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) return false;
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
