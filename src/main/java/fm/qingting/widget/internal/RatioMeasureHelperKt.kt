/*
 * Keeps a view at a fixed height-to-width ratio. initRatioView reads the ratio at construction,
 * and the view's measure step then passes its specs through transformRatioMeasureSpecs. If no
 * ratio attribute is given, ratio is not assigned.
 */
@file:JvmName("RatioMeasureHelperKt")

package fm.qingting.widget.internal

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.View
import fm.qingting.widget.R
import kotlin.math.roundToInt

internal fun IRatioView.transformRatioMeasureSpecs(
  widthMeasureSpec: Int,
  heightMeasureSpec: Int
): IntArray {
  val wMode = View.MeasureSpec.getMode(widthMeasureSpec)
  val hMode = View.MeasureSpec.getMode(heightMeasureSpec)
  return when {
    // A NaN ratio means no ratio is set, so both specs pass through unchanged.
    ratio.isNaN() -> intArrayOf(widthMeasureSpec, heightMeasureSpec)
    // Only a single exact side can drive the other; ratio is height over width, so an exact width
    // of 200 with ratio 0.5 gives an exact height of 100.
    wMode == View.MeasureSpec.EXACTLY && hMode != View.MeasureSpec.EXACTLY -> {
      val width = View.MeasureSpec.getSize(widthMeasureSpec)
      intArrayOf(
        widthMeasureSpec,
        View.MeasureSpec.makeMeasureSpec(
          (width * ratio).roundToInt(),
          View.MeasureSpec.EXACTLY
        )
      )
    }
    // An exact height of 100 with ratio 0.5 gives an exact width of 200.
    hMode == View.MeasureSpec.EXACTLY && wMode != View.MeasureSpec.EXACTLY -> {
      val height = View.MeasureSpec.getSize(heightMeasureSpec)
      intArrayOf(
        View.MeasureSpec.makeMeasureSpec(
          (height / ratio).roundToInt(),
          View.MeasureSpec.EXACTLY
        ),
        heightMeasureSpec
      )
    }
    else -> {
      Log.w(
        "RatioFrameLayout",
        "Cannot determine one dimension with the other, falling back to original behavior."
      )
      intArrayOf(widthMeasureSpec, heightMeasureSpec)
    }
  }
}

internal fun IRatioView.initRatioView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
  ratioTargetView = this as View
  val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioViewDelegate, defStyleAttr, 0)
  // The attribute forms are tried in order (ratioHOverW, ratioWOverH, then the scaled pair), and
  // the first non-NaN value wins.
  var r = typedArray.hOverWAttr
  if (r.isNaN()) r = typedArray.wOverHAttr
  if (r.isNaN()) r = typedArray.widthHeightAttr
  if (!r.isNaN()) {
    ratio = r
  }
  typedArray.recycle()
}

/**
 * getFloat returns NaN when the attribute is unset, and NaN <= 0 is false, so only a given zero or
 * negative value throws.
 */
private inline val TypedArray.hOverWAttr
  get() = getFloat(R.styleable.RatioViewDelegate_ratioHOverW, Float.NaN).also { r ->
    if (r <= 0) throw IllegalArgumentException("Parameter ratioHOverW must be positive.")
  }

private inline val TypedArray.wOverHAttr
  get() = getFloat(R.styleable.RatioViewDelegate_ratioWOverH, Float.NaN).also { r ->
    if (r <= 0) throw IllegalArgumentException("Parameter ratioWOverH must be positive.")
  }
    .let { 1 / it }

private val TypedArray.widthHeightAttr
  get() = getInteger(R.styleable.RatioViewDelegate_ratioScaledWidth, Int.MIN_VALUE).let { w ->
    getInteger(R.styleable.RatioViewDelegate_ratioScaledHeight, Int.MIN_VALUE)
      .let { h ->
        when {
          // Int.MIN_VALUE marks an unset integer; a width of 16 and a height of 9 give 0.5625.
          w == Int.MIN_VALUE && h == Int.MIN_VALUE -> Float.NaN
          w == Int.MIN_VALUE || h == Int.MIN_VALUE ->
            throw IllegalArgumentException("You must declare ratioScaledWidth and ratioScaledHeight together.")
          w <= 0 || h <= 0 ->
            throw IllegalArgumentException("Attributes ratioScaledWidth and ratioScaledHeight must be positive.")
          else -> h.toFloat() / w
        }
      }
  }
