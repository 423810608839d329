package fm.qingting.widget.internal

import android.graphics.drawable.Drawable

/**
 * The foreground property that ForegroundCompatHelper requires its host view to expose.
 */
interface IForegroundView {

  var foregroundCompat: Drawable?
}
