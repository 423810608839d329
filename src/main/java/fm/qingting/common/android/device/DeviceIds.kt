package fm.qingting.common.android.device

import android.annotation.SuppressLint
import android.provider.Settings
import fm.qingting.common.android.appContext
import java.util.UUID

/** Settings.Secure.ANDROID_ID, or "" where the system has none. */
@SuppressLint("HardwareIds")
internal fun androidIdLoader(): String =
    Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

object DeviceIdUtil {
    /** A random lowercase UUID (8-4-4-4-12 hex), the form DeviceInfo accepts as a stored id. */
    fun generateDeviceId(): String = UUID.randomUUID().toString()
}

class SimNotReadyException(message: String) : Exception(message)
