/*
 * Gives a LinearLayout the same two additions as the frame layout variant. Measure specs are
 * rewritten by transformRatioMeasureSpecs before LinearLayout measures its children. A
 * foregroundCompat drawable lives in a ForegroundCompatHelper that receives size, draw, state,
 * hotspot and verification callbacks after the LinearLayout versions run. Ratio and foreground
 * attributes are read together in the init block.
 */
package fm.qingting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import fm.qingting.widget.internal.ForegroundCompatHelper
import fm.qingting.widget.internal.IForegroundView
import fm.qingting.widget.internal.IRatioView
import fm.qingting.widget.internal.RatioMeasureHelper
import fm.qingting.widget.internal.initForegroundView
import fm.qingting.widget.internal.initRatioView
import fm.qingting.widget.internal.transformRatioMeasureSpecs

open class QTLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    IRatioView by RatioMeasureHelper(),
    IForegroundView {

    //region foreground compat
    private var _foregroundCompatHelper: ForegroundCompatHelper? = null
    /**
     * The helper is created lazily the first time any callback or the foregroundCompat property
     * reaches it, and then reused for the life of the view.
     */
    private val foregroundCompatHelper: ForegroundCompatHelper
        get() = _foregroundCompatHelper ?: ForegroundCompatHelper(this).also { _foregroundCompatHelper = it }

    override var foregroundCompat: Drawable?
        get() = foregroundCompatHelper.foregroundCompat
        set(value) {
            foregroundCompatHelper.foregroundCompat = value
        }
    //endregion

    init {
        initRatioView(context, attrs, defStyleAttr)
        initForegroundView(context, attrs, defStyleAttr)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure receives the returned specs, with index 0 as width and index 1 as
        // height, in place of the parent's originals.
        transformRatioMeasureSpecs(widthMeasureSpec, heightMeasureSpec).also {
            super.onMeasure(it[0], it[1])
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        foregroundCompatHelper.onSizeChangedForeground(w, h, oldw, oldh)
    }

    override fun draw(canvas: Canvas) {
        // The foreground is drawn after super.draw, so it covers the children.
        super.draw(canvas)
        foregroundCompatHelper.drawForeground(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundCompatHelper.drawableStateChangedForeground()
    }

    override fun verifyDrawable(dr: Drawable): Boolean {
        // Recognizing the foreground drawable here means its invalidate and animation callbacks
        // are accepted for this view.
        return super.verifyDrawable(dr) || foregroundCompatHelper.verifyDrawableForeground(dr)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundCompatHelper.jumpDrawablesToCurrentStateForeground()
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        // Forwards the touch point so the foreground can move its hotspot.
        super.drawableHotspotChanged(x, y)
        foregroundCompatHelper.drawableHotspotChangedForeground(x, y)
    }
}
