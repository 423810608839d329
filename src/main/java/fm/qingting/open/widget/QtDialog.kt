/*
 * Builds and shows a data-bound confirmation dialog with a title, content, sub-content and
 * positive and negative buttons. Builder collects every setting in its own DialogViewModule, and
 * build() hands that model to a new QtDialog. When the dialog is first created, it inflates
 * qt_dialog, binds the model to the layout, and sets text alignment from the model's flags. The
 * model must be in place before the dialog is first shown, because onCreate reads it then.
 */
package fm.qingting.open.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import fm.qingting.customize.samsung.R
import fm.qingting.customize.samsung.databinding.QtDialogBinding

class QtDialog : Dialog {

    /**
     * The model the layout binds to; build() replaces it with the Builder's model.
     */
    private var vm = DialogViewModule()

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giving the binding this model lets the layout show the model's texts and call its click
        // listeners.
        setContentViewBinding<QtDialogBinding>(R.layout.qt_dialog).vm = vm
        findViewById<TextView>(R.id.tv_content)?.let {
            // Clickable spans in the content only respond to taps with LinkMovementMethod; a
            // highlight colour of 0 makes the pressed-link highlight transparent.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = 0x0
            // Alignment is read once here, so changing centerContent after creation has no effect
            // on this view.
            it.gravity = if (vm.centerContent) Gravity.CENTER else Gravity.LEFT
        }
        findViewById<TextView>(R.id.tv_sub_content)?.let {
            it.gravity = if (vm.centerSubContent) {
                Gravity.CENTER
            } else {
                Gravity.LEFT
            }
        }

    }

    fun <T : ViewDataBinding> setContentViewBinding(layoutResId: Int): T {
        setContentView(layoutResId)
        // setContentView puts the inflated layout as child 0 of the window's content frame, so
        // that child is the layout root; a null result from bind becomes a NullPointerException.
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
            ?: throw NullPointerException()
        // T is not checked, so the caller must name the binding class that matches the layout.
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }

    class Builder(val context: Context) {
        private var canceledOnTouchOutside = true
        private var cancelable = true
        /**
         * Public, so callers can set model fields that have no setter here.
         */
        val vm = DialogViewModule()
        private var cancelAction: ((DialogInterface) -> Unit)? = null
        private var themeResId: Int = R.style.CommonDialog

        fun setTheme(@StyleRes themeResId: Int) = apply {
            this.themeResId = themeResId
        }

        fun setTitle(title: CharSequence) = apply {
            vm.title = title
        }

        fun setContent(content: CharSequence) = apply {
            vm.content = content
        }

        fun setSubContent(subContent: CharSequence) = apply {
            vm.subContent = subContent
        }

        fun centerContent(center: Boolean) = apply {
            vm.centerContent = center
        }

        fun centerSubContent(center: Boolean) = apply {
            vm.centerSubContent = center
        }

        /**
         * The action receives the dialog, so it can dismiss it.
         */
        fun positive(
            text: CharSequence,
            action: (Dialog) -> Unit
        ) = apply {
            vm.positiveText = text
            vm.actionOk = action
        }

        fun negative(
            text: CharSequence,
            action: (Dialog) -> Unit
        ) = apply {
            vm.negativeText = text
            vm.actionCancel = action
        }

        fun cancelAction(action: (DialogInterface) -> Unit) = apply {
            cancelAction = action
        }

        fun setCanceledOnTouchOutside(enable: Boolean) = apply {
            canceledOnTouchOutside = enable
        }

        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        fun build(): QtDialog {
            return QtDialog(context, themeResId).apply {
                // Inside apply, `this` is the new dialog, so each click passes that dialog to the
                // stored action, or does nothing if no action was set.
                this@Builder.vm.onClickOk = View.OnClickListener {
                    this@Builder.vm.actionOk?.invoke(this)
                }
                this@Builder.vm.onClickCancel = View.OnClickListener {
                    this@Builder.vm.actionCancel?.invoke(this)
                }
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                setCancelable(cancelable)
                // With no cancelAction set, null is passed and no cancel listener is installed.
                setOnCancelListener(cancelAction?.let {
                    DialogInterface.OnCancelListener {  dialog ->
                        it.invoke(dialog)
                    }
                })

                // The Builder's model becomes the dialog's model before onCreate runs; the Builder
                // keeps the same instance.
                this@Builder.vm.let {
                    vm = it
                }
            }
        }

        fun show() = build().also {
            it.show()
        }
    }
}
