/*
 * Shows a web page in a WebView, with the URL and the toolbar title passed in as intent extras.
 * Callers open it through start, which packs the "title" and "url" extras that onCreate reads back
 * under the same keys. onCreate makes the status bar translucent, inflates the data-bound layout,
 * configures the WebView and wires up the toolbar.
 */
package fm.qingting.customize.samsung

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import fm.qingting.customize.samsung.base.utils.StatusBarUtils
import fm.qingting.customize.samsung.common.App
import fm.qingting.customize.samsung.databinding.ActivityLicenceBinding

class LicenseActivity : AppCompatActivity() {

    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucent(this)
        StatusBarUtils.statusBarDarkMode(this, true)
        // The binding gets this activity as its lifecycle owner, so LiveData bound in the layout
        // updates along with the activity's lifecycle.
        DataBindingUtil.setContentView<ActivityLicenceBinding>(this, R.layout.activity_licence).apply {
            lifecycleOwner = this@LicenseActivity
        }

        val webView:WebView = findViewById(R.id.webview)

        val settings = webView.settings
        settings.javaScriptEnabled = true
        // Pages load without the HTTP cache. The separate app cache is enabled below, kept in the
        // app's cache directory with a limit of 8 * 1024 * 1024 = 8,388,608 bytes.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.pluginState = WebSettings.PluginState.ON;
        settings.javaScriptCanOpenWindowsAutomatically = true;
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.setAppCacheMaxSize(8 * 1024 * 1024)
        val appCachePath: String = App.getApp().cacheDir.absolutePath
        settings.setAppCachePath(appCachePath)
        settings.setAppCacheEnabled(true)
        webView.loadUrl(intent.getStringExtra("url"))
        // Calls the superclass back handling directly, so the button closes the screen instead of
        // stepping back through the WebView's page history.
        findViewById<View>(R.id.toolbar_back)?.setOnClickListener{ super.onBackPressed() }
        findViewById<TextView>(R.id.toolbar_title)?.text = intent.getStringExtra("title")
    }


    /**
     * Requests both storage permissions with request code 1, but only when write access is
     * missing. The answer arrives asynchronously in the given activity's permission-result
     * callback.
     */
    fun verifyStoragePermissions(activity: Activity) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }


    companion object {
        val TAG: String = LicenseActivity::class.java.simpleName
        fun start(ctx: Context?, title: String, url: String) {
            val intent = Intent(ctx, LicenseActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
            }
            ctx?.startActivity(intent)
        }
    }
}
