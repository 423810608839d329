/*
 * Explains why a permission is needed, with an icon beside the title and a description below it.
 * It passes the user's choice to the PermissionCallback: OK continues the request and close
 * cancels it.
 */
package fm.qingting.open.permision

import android.content.Context
import android.view.View
import android.widget.TextView

import fm.qingting.common.android.permission.PermissionCallback
import fm.qingting.customize.samsung.R
import fm.qingting.customize.samsung.databinding.DialogPermissionRationaleBinding
import fm.qingting.open.widget.NightModeBaseDialog

/**
 * @function 权限讲解弹框
 */
class PermissionRationaleDialog(
    context: Context,
    iconRes: Int,
    title: String,
    description: CharSequence,
    private val callback: PermissionCallback
) : NightModeBaseDialog(context, R.style.CommonDialog), View.OnClickListener {

    init {
        // Back and outside taps can't close the dialog, so the user can leave it only with a
        // button, and each press reaches the callback.
        setCancelable(false)
        setContentViewBinding<DialogPermissionRationaleBinding>(R.layout.dialog_permission_rationale)
        findViewById<TextView>(R.id.txt_title).also {
            it.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            it.text = title
        }
        findViewById<TextView>(R.id.txt_desc).text = description
        findViewById<View>(R.id.btn_ok).setOnClickListener(this)
        findViewById<View>(R.id.btn_close).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok -> {
                // The dialog is dismissed before the callback runs, on both branches.
                dismiss()
                callback.continueRequest()
            }
            R.id.btn_close -> {
                dismiss()
                callback.cancelRequest()
            }
        }
    }
}
