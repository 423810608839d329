/*
 * Stores a view's height-over-width ratio and asks the target view for a new layout only when the
 * value really changes.
 */
package fm.qingting.widget.internal

import android.view.View

/**
 * Keeps a view's ratio; a changed ratio asks the view for a new layout.
 */
class RatioMeasureHelper : IRatioView {

  override lateinit var ratioTargetView: View

  override var ratio: Float = Float.NaN
    set(value) {
      // NaN never equals NaN, so the second check keeps a NaN-to-NaN set from asking for a layout.
      if (field == value || (field.isNaN() && value.isNaN())) return
      field = value
      if (this::ratioTargetView.isInitialized) ratioTargetView.requestLayout()
    }

  override fun setScaledDimension(width: Int, height: Int) {
    setScaledDimension(width.toFloat(), height.toFloat())
  }

  override fun setScaledDimension(width: Float, height: Float) {
    if (width <= 0 || height <= 0) throw IllegalArgumentException("Scaled width and height must be positive.")
    // For example, width 200 and height 100 give a ratio of 0.5.
    ratio = height / width
  }
}
