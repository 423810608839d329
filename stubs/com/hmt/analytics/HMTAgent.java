// Stand-in for HMT analytics' HMTAgent (the HMT SDK is not served): sends nothing.
package com.hmt.analytics;

import android.content.Context;

public class HMTAgent {
    public static void onFragmentTrigger(Context context) {
    }
}
