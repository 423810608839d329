/*
 * Extension helpers unwrap a Context chain to find its Activity, optionally checking its type, and
 * keep one process-wide application Context. initApplication must run before anything reads
 * appContext, because reading the lateinit property earlier throws.
 */
@file:JvmName("ContextUtil")

package fm.qingting.common.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

@Suppress("unused")
fun Context.extractActivity(): Activity {
    // Walks down ContextWrapper.baseContext links until an Activity turns up; reaching a context
    // that is not a wrapper ends the walk with an exception.
    var ctx = this

    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    throw IllegalArgumentException("Not an Activity or a wrapper with Activity.")
}


fun <T : Activity> Context.extractActivity(cls: Class<T>): T {
    // Reuses the untyped lookup, so a context with no Activity throws IllegalArgumentException
    // before the type check is reached.
    val ac = extractActivity()

    if (!cls.isInstance(ac)) {
        throw ClassCastException("Found an activity instance, but not an instance of $cls")
    }
    return ac as T
}


private inline fun <reified T : Activity> Context.extractActivity2(): T {
    val ac = extractActivity()

    if (ac is T) {
        return ac
    } else {
        throw ClassCastException("Found an activity instance, but not an instance of ${T::class}")
    }
}


@Volatile
@get:JvmName("getAppContext")
lateinit var appContext: Context
    private set


/**
 * Call this method as early as possible to safely use [appContext].
 */
fun initApplication(application: Application) {
    appContext = application
}
