/*
 * Debug logging under the tag QTOpen, and a lambda that ignores its argument.
 */
package fm.qingting.open

import android.util.Log

fun logd(msg: String) {
    Log.d("QTOpen", msg)
}

fun <T> emptyAction(): (T) -> Unit = {}
