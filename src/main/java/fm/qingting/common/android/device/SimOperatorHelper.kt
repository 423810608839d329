/*
 * Classifies the SIM's operator code into one of the OperatorType integer constants.
 * getCurrentOperatorType reads the code from Hardware.getSimOperator and passes it to
 * parseOperatorType, which looks it up in a fixed table.
 */
package fm.qingting.common.android.device

import android.text.TextUtils
import androidx.annotation.IntDef
import androidx.annotation.Size
import androidx.collection.ArrayMap
import kotlin.annotation.AnnotationRetention

object SimOperatorHelper {

    const val OPERATOR_NONE = 0
    const val OPERATOR_CHINA_MOBILE = 1
    const val OPERATOR_CHINA_UNICOM = 2
    const val OPERATOR_CHINA_TELECOM = 3
    const val OPERATOR_UNKNOWN = 4

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(OPERATOR_NONE, OPERATOR_CHINA_MOBILE, OPERATOR_CHINA_UNICOM, OPERATOR_CHINA_TELECOM, OPERATOR_UNKNOWN)
    annotation class OperatorType


    /**
     * Several five-character codes map to the same constant. Codes not listed here classify as
     * OPERATOR_UNKNOWN.
     */
    private val operatorInfoMap = ArrayMap<String, Int>().apply {
        put("46000", SimOperatorHelper.OPERATOR_CHINA_MOBILE)
        put("46002", SimOperatorHelper.OPERATOR_CHINA_MOBILE)
        put("46007", SimOperatorHelper.OPERATOR_CHINA_MOBILE)
        put("46001", SimOperatorHelper.OPERATOR_CHINA_UNICOM)
        put("46006", SimOperatorHelper.OPERATOR_CHINA_UNICOM)
        put("46009", SimOperatorHelper.OPERATOR_CHINA_UNICOM)
        put("46003", SimOperatorHelper.OPERATOR_CHINA_TELECOM)
        put("46005", SimOperatorHelper.OPERATOR_CHINA_TELECOM)
        put("46011", SimOperatorHelper.OPERATOR_CHINA_TELECOM)
    }

    @JvmStatic
    fun parseOperatorType(@Size(5) simOperator: String): Int {
        // An empty code means no operator, which is not the same as a code that is present but
        // unlisted: "" gives OPERATOR_NONE, while "12345" gives OPERATOR_UNKNOWN.
        if (TextUtils.isEmpty(simOperator)) {
            return SimOperatorHelper.OPERATOR_NONE
        }

        val ret = operatorInfoMap[simOperator]

        return if (ret == null) {
            SimOperatorHelper.OPERATOR_UNKNOWN
        } else {
            ret
        }
    }

    @JvmStatic
    fun getCurrentOperatorType(): Int {
        // A SIM that isn't ready counts as OPERATOR_NONE. Other exceptions from the telephony call
        // still propagate.
        return try {
            parseOperatorType(Hardware.getSimOperator())
        } catch (ignore: SimNotReadyException) {
            SimOperatorHelper.OPERATOR_NONE
        }
    }
}
