/*
 * Asks for consent to several agreements. Each row is a checkbox beside a link that opens
 * LicenseActivity with that document's title and address. A fifth checkbox acts as select-all:
 * clicking it copies its state to the four boxes, and updateButton works its state out again from
 * them after any box changes, enabling OK only when every visible box is checked. On Hisense
 * devices the fourth row is hidden and left out of that check. The dialog never dismisses itself;
 * both buttons only report BUTTON_POSITIVE or BUTTON_NEGATIVE to the listener.
 */
package fm.qingting.open.permision

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TableRow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import fm.qingting.customize.samsung.LicenseActivity
import fm.qingting.customize.samsung.R
import fm.qingting.customize.samsung.databinding.DialogPrivacyBinding
import fm.qingting.open.isHisense
import fm.qingting.open.binding.visible

class PrivacyDialog(private val context: Activity, private val listener: DialogInterface.OnClickListener?) :
    Dialog(context, R.style.CommonDialog), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentViewBinding<DialogPrivacyBinding>(R.layout.dialog_privacy)
        findViewById<View>(R.id.btn_ok).setOnClickListener(this)
        findViewById<View>(R.id.btn_cancel).setOnClickListener(this)

        context.getString(com.chad.library.R.string.app_name)
        findViewById<TextView>(R.id.tv_content).text = context.getString(R.string.dialog_privacy_title)
        addLink(findViewById(R.id.tv_content1), "《用户协议》", "http://docs.example/protocol/agreement.html")
        addLink(findViewById(R.id.tv_content2), "《隐私政策》", "http://docs.example/protocol/privacy.html")
        addLink(findViewById(R.id.tv_content3), "《全部权限及说明》", "http://docs.example/protocol/permission.html")
        addLink(findViewById(R.id.tv_content4), "《个人敏感信息收集说明》", "http://docs.example/protocol/instruction.html")
        if (isHisense) {
            findViewById<TableRow>(R.id.tr4).visibility = View.GONE
        }
        findViewById<CheckBox>(R.id.check_content1).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.check_content2).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.check_content3).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.check_content4).setOnCheckedChangeListener(this)
        // This is a click listener rather than a checked-change one because updateButton sets this
        // box in code. A checked-change listener would copy that state back to all four boxes, so
        // unticking one box would untick the rest.
        findViewById<CheckBox>(R.id.check_content5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val isChecked = findViewById<CheckBox>(R.id.check_content5).isChecked
                findViewById<CheckBox>(R.id.check_content1).isChecked = isChecked
                findViewById<CheckBox>(R.id.check_content2).isChecked = isChecked
                findViewById<CheckBox>(R.id.check_content3).isChecked = isChecked
                findViewById<CheckBox>(R.id.check_content4).isChecked = isChecked
            }
        })
        // Sets the select-all box and the OK button from the boxes' initial states.
        updateButton()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateButton()
    }

    fun updateButton() {
        findViewById<CheckBox>(R.id.check_content5)
            .isChecked =
            findViewById<CheckBox>(R.id.check_content1).isChecked &&
                    findViewById<CheckBox>(R.id.check_content2).isChecked &&
                    findViewById<CheckBox>(R.id.check_content3).isChecked &&
                    (!findViewById<TableRow>(R.id.tr4).visible || findViewById<CheckBox>(R.id.check_content4).isChecked)
        findViewById<Button>(R.id.btn_ok).isEnabled = findViewById<CheckBox>(R.id.check_content5).isChecked
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding?> setContentViewBinding(layoutResId: Int): T {
        super.setContentView(layoutResId)
        // The layout's root is the first child of the window's content frame. A null binding is
        // turned into a NullPointerException.
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return DataBindingUtil.bind<ViewDataBinding>(contentView) as? T
            ?: throw NullPointerException()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok -> {
                listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            }
            R.id.btn_cancel -> {
                listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    private fun addLink(tv: TextView, title: String, url: String) {
        tv.text = title
        tv.setOnClickListener {
            LicenseActivity.start(context, title, url)
        }
    }
}
