@file:JvmName("AppConfigKt")

package fm.qingting.open

import android.content.Context
import android.content.Intent

/** Build flavour switches: the Hisense variant and the shortcut to a local FM app. */
@JvmField
val isHisense: Boolean = false

/** The local FM entry's switch (off in this build). */
@JvmField
var enableLocalFM: Boolean = false

private const val LOCAL_FM_PACKAGE = "com.android.fmradio"

fun isLocalFmExist(context: Context): Boolean =
    context.packageManager.getLaunchIntentForPackage(LOCAL_FM_PACKAGE) != null

fun startLocalFM(context: Context) {
    context.packageManager.getLaunchIntentForPackage(LOCAL_FM_PACKAGE)?.let {
        context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
