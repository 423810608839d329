/*
 * Keyboard helpers and an activity lifecycle check; Java code reaches them as UtilsKt.
 */
@file:JvmName("UtilsKt")

package fm.qingting.customize.samsung.base.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager

fun showInput(view: View) {
    // The view is focused first, since the keyboard attaches to the focused view.
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun closeInput(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** false when the context belongs to an activity that is finishing or destroyed. */
fun checkLifecycle(context: Context?): Boolean {
    var ctx = context
    // Unwraps ContextWrapper layers until an Activity turns up. A context with no activity behind
    // it, such as the application, counts as alive when it is not null.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return !ctx.isFinishing && !ctx.isDestroyed
        ctx = ctx.baseContext
    }
    return context != null
}
