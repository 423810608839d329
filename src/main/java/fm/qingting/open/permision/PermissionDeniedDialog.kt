/*
 * Tells the user a permission was denied, showing the label of that permission's group. OK opens
 * the permission settings and then ends the process. A listener, if given, is told which button
 * was pressed. Calling disableDefaultAction before OK is pressed skips the settings jump.
 */
package fm.qingting.open.permision

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView

import fm.qingting.customize.samsung.R
import fm.qingting.customize.samsung.databinding.DialogPermissionDeniedBinding
import fm.qingting.open.widget.NightModeBaseDialog

import kotlin.system.exitProcess

/**
 * @function 权限拒绝弹框
 */
class PermissionDeniedDialog(
    context: Context,
    permission: String,
    private val listener: DialogInterface.OnClickListener?
) : NightModeBaseDialog(context, R.style.CommonDialog), View.OnClickListener {
    /**
     * Set only by disableDefaultAction, and read when OK is pressed.
     */
    private var defaultActionDisabled = false

    init {
        // The dialog can't be cancelled, so only the two buttons close it.
        setCancelable(false)
        setContentViewBinding<DialogPermissionDeniedBinding>(R.layout.dialog_permission_denied)
        // Maps the permission to its group's label. A name the package manager doesn't know
        // becomes an IllegalArgumentException, so the dialog can't be built for it.
        val title = try {
            val manager = context.packageManager
            val permissionInfo = manager.getPermissionInfo(permission, 0)
            manager.getPermissionGroupInfo(permissionInfo.group, 0).loadLabel(manager)!!
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException("${permission}不是一个权限", e)
        }
        findViewById<TextView>(R.id.txt_permission).text = title
        findViewById<View>(R.id.btn_close).setOnClickListener(this)
        findViewById<View>(R.id.btn_ok).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok -> {
                dismiss()
                if (!defaultActionDisabled) {
                    PhonePermissionHelper.jumpToPermissionSetting(context)
                }
                listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
                // Going to settings ends the process once the listener returns, so listener work
                // must finish synchronously.
                exitProcess(0)
            }
            R.id.btn_close -> {
                dismiss()
                listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
                // A listener decides what closing leads to (it may show another dialog).
                if (listener == null) exitProcess(0)
            }
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun disableDefaultAction(): PermissionDeniedDialog {
        defaultActionDisabled = true
        return this
    }
}
