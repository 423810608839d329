/*
 * Shows text in a short toast; Java callers reach it as ToastUtilKt.toastText.
 */
@file:JvmName("ToastUtilKt")

package fm.qingting.common.android

import android.content.Context
import android.widget.Toast

fun toastText(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
