/*
 * Observable data-binding model for a generic dialog: its texts, centering flags, View click
 * listeners and actions that receive the Dialog. Each setter stores the new value and then calls
 * notifyPropertyChanged with that property's own ID, so bound views refresh. The @Bindable getters
 * let the binding layer read the values.
 */
package fm.qingting.open.widget

import android.app.Dialog
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// 数字为数据绑定生成的属性 ID
class DialogViewModule : BaseObservable() {

    @get:Bindable
    var title: CharSequence? = null
        set(value) {
            field = value
            // The field is assigned before notifying so that observers read the new value. Each
            // property needs a distinct ID, because reusing another property's ID would refresh
            // the wrong binding.
            notifyPropertyChanged(43)
        }

    /**
     * Starts as true, so content is centered unless a caller sets this to false.
     */
    @get:Bindable
    //内容居中显示
    var centerContent: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }

    /**
     * Also defaults to true, and it is notified separately from centerContent.
     */
    @get:Bindable
    //副标题内容居中显示
    var centerSubContent: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    @get:Bindable
    var content: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    @get:Bindable
    var subContent: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }

    @get:Bindable
    var negativeText: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    @get:Bindable
    var positiveText: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    /**
     * These are plain View click listeners, kept separate from the Dialog-taking actions declared
     * below.
     */
    @get:Bindable
    var onClickCancel: View.OnClickListener? = null
        set(value) {
            field = value
            notifyPropertyChanged(69)
        }

    @get:Bindable
    var onClickOk: View.OnClickListener? = null
        set(value) {
            field = value
            notifyPropertyChanged(50)
        }

    /**
     * Handlers that receive the Dialog itself, each stored and notified under its own ID.
     */
    @get:Bindable
    var actionCancel: ((Dialog) -> Unit)? = null
        set(value) {
            field = value
            notifyPropertyChanged(52)
        }

    @get:Bindable
    var actionOk: ((Dialog) -> Unit)? = null
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }
}
