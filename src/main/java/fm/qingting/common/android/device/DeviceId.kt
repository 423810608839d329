/*
 * Reads the system Android ID from the app context, giving an empty string when it is absent, and
 * makes random UUID strings used as device ids.
 */
package fm.qingting.common.android.device

import android.annotation.SuppressLint
import android.provider.Settings
import fm.qingting.common.android.appContext
import java.util.UUID

class SimNotReadyException(message: String) : Exception(message)

@SuppressLint("HardwareIds")
fun androidIdLoader(): String =
    Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

object DeviceIdUtil {
    /** A fresh random id in the 8-4-4-4-12 form; DeviceInfo persists it. */
    fun generateDeviceId(): String = UUID.randomUUID().toString()
}
