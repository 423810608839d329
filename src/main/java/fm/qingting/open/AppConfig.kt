@file:JvmName("AppConfigKt")

package fm.qingting.open

import android.content.Context
import android.content.Intent

/** Build flavour switches: the Hisense variant and the shortcut to a local FM app. */
@JvmField
val isHisense: Boolean = false

/** The local FM entry's switch: on; the entry shows where a local FM app is installed. */
@JvmField
val enableLocalFM: Boolean = true

private const val LOCAL_FM_PACKAGE = "com.android.fmradio"

fun isLocalFmExist(context: Context): Boolean =
    context.packageManager.getLaunchIntentForPackage(LOCAL_FM_PACKAGE) != null

fun startLocalFM(context: Context) {
    context.packageManager.getLaunchIntentForPackage(LOCAL_FM_PACKAGE)?.let {
        context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
