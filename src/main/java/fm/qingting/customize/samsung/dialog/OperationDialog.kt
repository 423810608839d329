/*
 * Shows an operation ad inside a dialog fragment. newInstance stores the ad parameters, and
 * onCreateView builds a NormalOperationAdView from them on a transparent window, with the dialog
 * set as the view's callback. Both callbacks end in dismissAllowingStateLoss, so a dismiss that
 * comes after the activity saved its state does not throw. showDialog is the entry point that
 * checks the activity first.
 */
package fm.qingting.customize.samsung.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import fm.qingting.customize.samsung.advertise.model.AdverParameters
import fm.qingting.customize.samsung.advertise.view.BaseAdverView
import fm.qingting.customize.samsung.advertise.view.NormalOperationAdView

/** The pop-up operation ad: a NormalOperationAdView that closes on its close button or a tap. */
class OperationDialog : DialogFragment(), BaseAdverView.IAdvertiseCallback {
    /**
     * The value is held in a plain field, not in fragment arguments, so it lasts only as long as
     * this instance.
     */
    private var params: AdverParameters? = null

    companion object {
        const val TAG = "OperationDialog"

        fun newInstance(params: AdverParameters?): OperationDialog = OperationDialog().apply { this.params = params }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restored after process death without its parameters: nothing to show.
        if (params == null) dismissAllowingStateLoss()
        // Clears the window's default background, so only the ad view's own drawing shows around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return NormalOperationAdView(inflater.context).apply {
            setParams(this@OperationDialog.params)
            iAdvertiseCallback = this@OperationDialog
        }
    }

    fun showDialog(activity: FragmentActivity, tag: String) {
        // show() commits a fragment transaction, which throws once the manager has saved its
        // state. In that case, or while the activity is finishing, nothing is shown.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        show(activity.supportFragmentManager, tag)
    }

    /**
     * The params of the clicked ad are not used here; a click only closes the dialog.
     */
    override fun onClick(params: AdverParameters?) = dismissAllowingStateLoss()

    override fun onClose() = dismissAllowingStateLoss()
}
