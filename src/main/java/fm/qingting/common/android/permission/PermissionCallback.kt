package fm.qingting.common.android.permission

/**
 * Result of [PermissionHelper.requestPermission]. When a rationale is shown, the code showing it
 * resumes the request with [continueRequest] or gives it up with [cancelRequest].
 */
abstract class PermissionCallback {
    internal var onContinue: (() -> Unit)? = null
    internal var onCancel: (() -> Unit)? = null

    /** isFirstTime: the request was made in [PermissionHelper.MODE_RATIONALE_FIRST]. */
    abstract fun onPermissionResult(grantedPermissions: List<String>, deniedPermissions: List<String>, isFirstTime: Boolean)

    /** Called before the system prompt in [PermissionHelper.MODE_RATIONALE_FIRST]; asks at once unless overridden. */
    open fun onShowRationale(permissions: List<String>) {
        continueRequest()
    }

    fun continueRequest() {
        onContinue?.invoke()
    }

    /** Reports every requested permission as denied, without asking the system. */
    fun cancelRequest() {
        onCancel?.invoke()
    }
}
