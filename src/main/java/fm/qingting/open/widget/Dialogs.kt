/*
 * Builds the privacy consent dialog in two variants. In both, accepting writes false under
 * key_show_privacy through XmlStore, then dismisses the dialog and runs the caller's OK action.
 * Declining only dismisses and runs the cancel action, leaving the flag untouched. The second
 * variant builds text with three tappable titles that open LicenseActivity. It returns a QtDialog
 * that back presses and outside touches cannot dismiss.
 */
package fm.qingting.open.widget

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import fm.qingting.customize.samsung.LicenseActivity
import fm.qingting.open.permision.PrivacyDialog
import fm.qingting.open.util.XmlStore

private const val key_show_privacy = "key_show_privacy"

fun createPrivacyDialog(
    context: Activity,
    actionOk: (DialogInterface) -> Unit,
    actionCancel: (DialogInterface) -> Unit
): Dialog {
    // Any button other than BUTTON_POSITIVE, negative or neutral, counts as a refusal.
    return PrivacyDialog(context) { dialog, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The flag is written before dismiss and actionOk, so it is already stored when the
            // caller's action runs.
            XmlStore.open(context)[key_show_privacy] = false
            dialog.dismiss()
            actionOk(dialog)
        } else {
            dialog.dismiss()
            actionCancel(dialog)
        }
    }
}

fun createPrivacyDialog2(
    context: Activity,
    actionOk: (Dialog) -> Unit,
    actionCancel: (Dialog) -> Unit
): Dialog {
    // The app name comes from a library module's R class and is inserted into both paragraphs.
    val appName = context.getString(com.chad.library.R.string.app_name)
    val content1 = "1.您可以享受到${appName}提供的音频在线收听、下载、上传等服务，继续后表示同意《用户协议》和《隐私政策》"
    val content2 = "\n \n2.为了保证您的正常使用，${appName}可能需要获取联网、存储空间、地理位置信息等权限，并在需要开启对应功能时，再提醒您进行授权操作。《全部权限及说明》"
    val span = SpannableStringBuilder()
    span.append(content1)
    span.append(content2)
    val agreement = newLinkSpan(context, "用户协议", "http://legal.example/protocol/partner/agreement.html")
    // The offsets are found by searching content1 and content2 for the bracketed titles, so they
    // follow the length of appName. Removing a title from either text leaves its link without a
    // valid position.
    span.setSpan(
        agreement,
        content1.indexOf("《用户协议》"),
        content1.indexOf("《用户协议》") + "《用户协议》".length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Uses the same search-based offsets as the agreement link, looking only in content1.
    val privacy = newLinkSpan(context, "隐私政策", "http://legal.example/protocol/partner/privacy.html")
    span.setSpan(
        privacy,
        content1.indexOf("《隐私政策》"),
        content1.indexOf("《隐私政策》") + "《隐私政策》".length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Unlike the first two, this link's title keeps its brackets. content1.length is added because
    // content2 follows content1 in span. For example, a match at index 40 of content2 lands at
    // content1.length + 40.
    val permission = newLinkSpan(context, "《全部权限及说明》", "http://legal.example/protocol/partner/permission.html")
    span.setSpan(
        permission,
        content1.length + content2.indexOf("《全部权限及说明》"),
        content1.length + content2.indexOf("《全部权限及说明》") + "《全部权限及说明》".length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Cancelable and canceled-on-touch-outside are both false, so the user must press one of the
    // two buttons.
    return QtDialog.Builder(context)
        .setTitle("温馨提示")
        .setContent(span)
        .positive("同意") { dialog ->
            XmlStore.open(context)[key_show_privacy] = false
            dialog.dismiss()
            actionOk(dialog)
        }
        .negative("不同意") { dialog ->
            dialog.dismiss()
            actionCancel(dialog)
        }
        .centerContent(false)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .build()
}

/**
 * Each span keeps the Activity and opens LicenseActivity with its title and url when tapped.
 * updateDrawState calls super first, so the default link color is kept.
 */
private fun newLinkSpan(context: Activity, title: String, url: String): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            LicenseActivity.start(context, title, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            //移除下划线
            ds.isUnderlineText = false
        }
    }
}
