/*
 * Holds the API-level switch that the foreground helper checks, and reads a view's
 * android:foreground attribute into foregroundCompat while the view is being constructed.
 */
@file:JvmName("ForegroundCompatHelperKt")

package fm.qingting.widget.internal

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import fm.qingting.widget.R

val useCompatForeground = Build.VERSION.SDK_INT < 23

internal fun IForegroundView.initForegroundView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) {
  context.obtainStyledAttributes(
    attrs,
    R.styleable.ForegroundViewDelegate,
    defStyleAttr,
    0
  ).apply {
    // getDrawable yields null when the attribute is absent, which leaves the view with no
    // foreground.
    foregroundCompat = getDrawable(R.styleable.ForegroundViewDelegate_android_foreground)
  }.recycle()
}
