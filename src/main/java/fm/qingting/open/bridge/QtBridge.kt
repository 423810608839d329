package fm.qingting.open.bridge

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fm.qingting.customize.samsung.common.App

/**
 * Asks the page's web view to run a JS function: a local broadcast that JsCallReceiver hands on.
 */
object QtBridge {
    private const val ACTION_CALL_JS = "fm.qingting.open.mini.bridge.calljs.ACTION"

    fun callJs(method: String, data: String?) {
        val intent = Intent(ACTION_CALL_JS).putExtra("method", method).putExtra("data", data)
        LocalBroadcastManager.getInstance(App.getApp()).sendBroadcast(intent)
    }
}
