package fm.qingting.open

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fm.qingting.customize.samsung.base.utils.StatusBarUtils
import fm.qingting.open.lifecycle.bindLifecycle
import fm.qingting.open.permision.PhonePermissionHelper
import fm.qingting.open.util.XmlStore
import fm.qingting.open.widget.createPrivacyDialog

/**
 * Base of the app's activities. On start it asks for consent to the privacy terms until the user
 * has agreed once (Dialogs writes key_show_privacy = false), then for the phone permission, which
 * also lets DeviceInfo generate the device id. Refusing the terms closes the activity.
 */
open class BaseActivity : AppCompatActivity() {
    private val phonePermission = PhonePermissionHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (XmlStore.open(this)["key_show_privacy", true]) {
            createPrivacyDialog(this, { requestPhonePermission() }, { finish() }).show()
        } else {
            requestPhonePermission()
        }
    }

    private fun requestPhonePermission() {
        phonePermission.request(this).subscribe({}, {}).bindLifecycle(this)
    }

    /** Back from the app's system settings page, where the user was sent to grant the permission. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhonePermissionHelper.DETAILS_SETTINGS) {
            phonePermission.completeOnActivityResult()
        }
    }

    /** Content drawn behind a transparent status bar. */
    fun setStatusBarTransparent() {
        StatusBarUtils.setTranslucent(this)
    }
}
