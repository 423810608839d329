/*
 * Dialog base that darkens its content while night mode is on. Each setContentView overload calls
 * the parent first and then applyNightMode, because the overlay needs the root child under
 * android.R.id.content to exist already. setContentViewBinding goes through that same path and
 * then binds the root child to a data-binding object.
 */
package fm.qingting.open.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import fm.qingting.customize.samsung.R
import fm.qingting.open.permision.NightModeHelper

/**
 * 对话框夜间模式适配
 */
@Suppress("UNCHECKED_CAST")
open class NightModeBaseDialog : Dialog {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        applyNightMode(this)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        applyNightMode(this)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyNightMode(this)
    }

    /**
     * The caller chooses T, and the cast is unchecked. A T that does not match the layout's
     * generated binding fails only where the result is used.
     */
    fun <T : ViewDataBinding> setContentViewBinding(@LayoutRes layoutResId: Int): T {
        setContentView(layoutResId)
        // After setContentView, the inflated layout root is the first child of the content frame.
        val layout = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return DataBindingUtil.bind<ViewDataBinding>(layout)!! as T
    }

    companion object {
        /**
         * Kept in the companion so that any Dialog, not only subclasses, can get the overlay. It
         * does nothing when night mode is off or the content frame has no child.
         */
        fun applyNightMode(dialog: Dialog) {
            if (NightModeHelper.nightMode) {
                val content = dialog.findViewById<View>(android.R.id.content)
                if (content is ViewGroup) {
                    content.getChildAt(0)?.let {
                        // A new drawable is created on every call and laid over the root view as
                        // its foreground.
                        val foreground = ColorDrawable(ContextCompat.getColor(dialog.context, R.color.black_50))
                        // View.foreground on ordinary views is set only from API 23, so on older
                        // devices the dialog stays undimmed.
                        if (Build.VERSION.SDK_INT >= 23) {
                            it.foreground = foreground
                        }
                    }
                }
            }
        }
    }
}
