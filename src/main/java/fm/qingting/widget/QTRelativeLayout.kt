/*
 * A RelativeLayout that adds aspect-ratio sizing and a foreground drawable by forwarding work to
 * two helpers. The ratio properties and setScaledDimension go to RatioMeasureHelper, and onMeasure
 * passes its specs through transformRatioMeasureSpecs before the normal RelativeLayout measure.
 * Each drawable-related View callback calls super first and then the matching
 * ForegroundCompatHelper method. This keeps the foreground in step with the view's size, state,
 * hotspot and invalidation.
 */
package fm.qingting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import fm.qingting.widget.internal.ForegroundCompatHelper
import fm.qingting.widget.internal.IForegroundView
import fm.qingting.widget.internal.IRatioView
import fm.qingting.widget.internal.RatioMeasureHelper
import fm.qingting.widget.internal.initForegroundView
import fm.qingting.widget.internal.initRatioView
import fm.qingting.widget.internal.transformRatioMeasureSpecs

open class QTRelativeLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr),
    IRatioView,
    IForegroundView {

    private val ratioHelper: RatioMeasureHelper = RatioMeasureHelper()

    // Backing field for the foreground helper; it stays null until the first access through
    // foregroundCompatHelper.
    private var mForegroundCompatHelper: ForegroundCompatHelper? = null

    // Runs after the field initializers above, so ratioHelper already exists, and a helper created
    // lazily here is not reset afterwards by the null initializer.
    init {
        initRatioView(this, context, attrs, defStyleAttr)
        initForegroundView(this, context, attrs, defStyleAttr)
    }

    // Creates the helper on first use and caches it, so every callback below shares one instance.
    private val foregroundCompatHelper: ForegroundCompatHelper
        get() = mForegroundCompatHelper ?: ForegroundCompatHelper(this).also { mForegroundCompatHelper = it }

    override var foregroundCompat: Drawable?
        get() = foregroundCompatHelper.foregroundCompat
        set(value) {
            foregroundCompatHelper.foregroundCompat = value
        }

    // RelativeLayout measures its children with the returned specs, so any ratio adjustment
    // applies to the whole layout pass.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = transformRatioMeasureSpecs(this, widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        foregroundCompatHelper.onSizeChangedForeground(w, h, oldw, oldh)
    }

    // The foreground is drawn after super.draw, above the background, the layout's own content and
    // its children.
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        foregroundCompatHelper.drawForeground(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundCompatHelper.drawableStateChangedForeground()
    }

    // Reporting the foreground as verified lets View accept invalidation and scheduling requests
    // coming from that drawable.
    override fun verifyDrawable(dr: Drawable?): Boolean {
        return super.verifyDrawable(dr) || foregroundCompatHelper.verifyDrawableForeground(dr)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundCompatHelper.jumpDrawablesToCurrentStateForeground()
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        foregroundCompatHelper.drawableHotspotChangedForeground(x, y)
    }


    override var ratio: Float
        get() = ratioHelper.ratio
        set(value) {
            ratioHelper.ratio = value
        }
    override var ratioTargetView: View
        get() = ratioHelper.ratioTargetView
        set(value) {
            ratioHelper.ratioTargetView = value
        }

    override fun setScaledDimension(width: Int, height: Int) {
        ratioHelper.setScaledDimension(width, height)
    }

    override fun setScaledDimension(width: Float, height: Float) {
        ratioHelper.setScaledDimension(width, height)
    }
}
