/*
 * Reads device identifiers and SIM details through the TelephonyManager, the Wi-Fi manager and the
 * network interfaces, all reached from the shared appContext. The TelephonyManager is fetched
 * once, when the object first initializes, so initApplication must already have run by then.
 * Getters return an empty string when the platform returns null. The OrEmpty variants also turn
 * any exception into an empty string.
 */
package fm.qingting.common.android.device

import android.os.Build
import android.telephony.TelephonyManager
import fm.qingting.common.android.appContext
import fm.qingting.common.android.telephonyManager
import fm.qingting.common.android.wifiManager
import fm.qingting.common.digest.Digits
import java.net.NetworkInterface

@Suppress("MemberVisibilityCanPrivate")
object Hardware {
    private var imei: String? = null

    private val telephonyManager = appContext.telephonyManager

    @JvmStatic
    val androidId: String by lazy {
        androidIdLoader()
    }

    @Synchronized
    @JvmStatic
    fun getIMEI(): String {
        // The result is cached even when it is empty, so after one successful read the device ID
        // is never read again. If the read throws, imei stays null and the next call retries. A
        // value shorter than 8 characters, for example one with 5 characters, is cached as empty.
        if (imei == null) {
            imei = telephonyManager.deviceId ?: ""

            if (imei?.length ?: 0 < 8) {
                imei = ""
            }
        }
        return imei!!
    }

    @JvmStatic
    fun getIMEIOrEmpty(): String {
        return try {
            getIMEI()
        } catch (ignore: Exception) {
            ""
        }
    }


    @JvmStatic
    fun getIMSI(): String {
        return telephonyManager.simSerialNumber ?: ""
    }

    @JvmStatic
    fun getIMSIOrEmpty(): String {
        return try {
            getIMSI()
        } catch (ignore: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getLine1Number(): String {
        return telephonyManager.line1Number ?: ""
    }

    @JvmStatic
    fun getMacAddress(): String {
        // Below Android 6.0 the address can be read from the Wi-Fi connection info.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                appContext.wifiManager.connectionInfo?.let {
                    return it.macAddress
                }
            } catch (ignore: Exception) {
            }
        }
        // Fall back to the hardware address of the network interface.
        return try {
            // If neither interface exists, inf is null. The exception that follows is caught and
            // the fixed fallback string below is returned.
            val inf = NetworkInterface.getByName("eth1") ?: NetworkInterface.getByName("wlan0")
            Digits.bytesToHex(inf.hardwareAddress, true, ":")
        } catch (ignore: Exception) {
            "02:00:00:00:00:00"
        }
    }

    @JvmStatic
    @Throws(SimNotReadyException::class)
    fun getSimOperator(): String {
        // Any SIM state other than ready throws SimNotReadyException, which
        // SimOperatorHelper.getCurrentOperatorType catches.
        if (telephonyManager.simState != TelephonyManager.SIM_STATE_READY) {
            throw SimNotReadyException("Sim is not ready. Current state is ${telephonyManager.simState}")
        }
        return telephonyManager.simOperator
    }

    @JvmStatic
    fun getTelephonyManager() = telephonyManager
}
