/*
 * Runs JavaScript in a WebView in response to local broadcasts. Once register subscribes this
 * receiver to ACTION_CALL_JS, each matching intent's method extra is called with its data extra as
 * one quoted, escaped string argument. Both register and unregister swallow any exception.
 */
package fm.qingting.open.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class JsCallReceiver (private val webView: WebView) : BroadcastReceiver() {
    companion object {
        private const val ACTION_CALL_JS = "fm.qingting.open.mini.bridge.calljs.ACTION"
    }

    private val broadcastManager = LocalBroadcastManager.getInstance(webView.context.applicationContext)

    fun register() {
        val filter = IntentFilter()
        filter.addAction(ACTION_CALL_JS)
        try {
            broadcastManager.registerReceiver(this, filter)
        } catch (ignored: Exception) {
        }
    }

    fun unregister() {
        try {
            broadcastManager.unregisterReceiver(this)
        } catch (ignored: Exception) {
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_CALL_JS -> {
                val method = intent.getStringExtra("method")
                val data = intent.getStringExtra("data")
                // A null data extra becomes the text "null" through toString, so the JavaScript
                // receives the string 'null' rather than null.
                webView.loadUrl("javascript:$method(${jsStringLiteral(data.toString())})")
            }
        }
    }

    private fun jsStringLiteral(value: String): String {
        val sb = StringBuilder(value.length + 2).append('\'')
        for (c in value) {
            if (c.toInt() < 128 && c.isLetterOrDigit()) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.toInt()))
            }
        }
        return sb.append('\'').toString()
    }
}
