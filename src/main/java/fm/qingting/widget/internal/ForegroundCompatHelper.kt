/*
 * Gives a view a foreground drawable on API levels below 23 by keeping the drawable here, and uses
 * the platform View.foreground from API 23 on. The host view relays its size, draw,
 * drawable-state, verify, jump-to-state and hotspot callbacks to the matching methods. Each of
 * these does nothing once the platform handles foregrounds.
 */
package fm.qingting.widget.internal

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

class ForegroundCompatHelper(val foregroundTargetView: View) {

  init {
    // Constructing the helper with a view that is not an IForegroundView throws.
    if (foregroundTargetView !is IForegroundView) {
      throw IllegalArgumentException()
    }
  }

  private var compatForeground: Drawable? = null

  var foregroundCompat: Drawable?
    get() =
      if (useCompatForeground) {
        compatForeground
      } else {
        foregroundTargetView.foreground
      }
    set(value) {
      if (useCompatForeground) {
        // Detaching the old drawable stops it from invalidating or scheduling animations on this
        // view after it is replaced.
        compatForeground?.let { old ->
          old.callback = null
          foregroundTargetView.unscheduleDrawable(old)
        }
        compatForeground = value
        compatForeground?.let { fore ->
          fore.callback = foregroundTargetView
          fore.setBounds(0, 0, foregroundTargetView.width, foregroundTargetView.height)
          if (fore.isStateful) {
            fore.state = foregroundTargetView.drawableState
          }
          // A view flagged to skip drawing would never reach the draw path that calls
          // drawForeground.
          foregroundTargetView.setWillNotDraw(false)
        }
        foregroundTargetView.invalidate()
      } else {
        foregroundTargetView.foreground = value
      }
    }

  fun onSizeChangedForeground(w: Int, h: Int, oldw: Int, oldh: Int) {
    if (useCompatForeground) {
      foregroundCompat?.setBounds(0, 0, w, h)
    }
  }

  fun drawForeground(canvas: Canvas) {
    if (useCompatForeground) {
      foregroundCompat?.draw(canvas)
    }
  }

  fun drawableStateChangedForeground() {
    if (useCompatForeground) {
      foregroundCompat?.let { fore ->
        if (fore.isStateful) {
          // setState returns true only when the drawable's appearance changed, so the view redraws
          // just then.
          if (fore.setState(foregroundTargetView.drawableState)) {
            foregroundTargetView.invalidateDrawable(fore)
          }
        }
      }
    }
  }

  internal fun verifyDrawableForeground(who: Drawable?): Boolean =
    useCompatForeground && who == foregroundCompat

  internal fun jumpDrawablesToCurrentStateForeground() {
    if (useCompatForeground) {
      foregroundCompat?.jumpToCurrentState()
    }
  }

  internal fun drawableHotspotChangedForeground(x: Float, y: Float) {
    if (useCompatForeground) {
      foregroundCompat?.setHotspot(x, y)
    }
  }
}
