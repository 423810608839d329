package fm.qingting.common.android.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionHelper {
    /** First request: the callback's rationale is shown before the system prompt. */
    const val MODE_RATIONALE_FIRST = 0
    /** Repeated request: the system prompt comes at once. */
    const val MODE_DIRECT = 2

    private const val TAG = "fm.qingting.permission"
    private const val REQUEST_CODE = 0x7e1

    @JvmStatic
    fun hasSelfPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for the permissions not yet held and reports granted and denied ones to the callback.
     * The activity must be a FragmentActivity: a headless fragment receives the system's answer.
     */
    @JvmStatic
    fun requestPermission(activity: Activity, callback: PermissionCallback, mode: Int, vararg permissions: String) {
        val firstTime = mode == MODE_RATIONALE_FIRST
        val missing = permissions.filterNot { hasSelfPermission(activity, it) }
        if (missing.isEmpty()) {
            callback.onPermissionResult(permissions.toList(), emptyList(), firstTime)
            return
        }
        callback.onCancel = { callback.onPermissionResult(permissions.filterNot { it in missing }, missing, firstTime) }
        callback.onContinue = {
            val fm = (activity as FragmentActivity).supportFragmentManager
            val fragment = RequestFragment()
            fragment.onResult = { granted, denied ->
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
                callback.onPermissionResult(permissions.filterNot { it in missing } + granted, denied, firstTime)
            }
            fragment.permissions = missing.toTypedArray()
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        }
        if (firstTime) callback.onShowRationale(missing) else callback.continueRequest()
    }

    class RequestFragment : Fragment() {
        internal var permissions: Array<String> = emptyArray()
        internal var onResult: ((List<String>, List<String>) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (onResult == null) { // recreated by the system without its caller: nothing to report to
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            requestPermissions(permissions, REQUEST_CODE)
        }

        override fun onRequestPermissionsResult(requestCode: Int, perms: Array<String>, grantResults: IntArray) {
            val granted = perms.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            // An interrupted prompt returns no results: everything asked counts as denied.
            onResult?.invoke(granted, permissions.filterNot { it in granted })
            onResult = null
        }
    }
}
