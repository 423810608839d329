package fm.qingting.widget.internal

import android.view.View

/**
 * A view sized by a height-over-width ratio (NaN: no ratio); RatioMeasureHelper holds the state.
 */
interface IRatioView {

  var ratio: Float

  var ratioTargetView: View

  fun setScaledDimension(width: Int, height: Int)

  fun setScaledDimension(width: Float, height: Float)
}
