/*
 * A FrameLayout that adds two behaviours through internal helpers. Its measure specs pass through
 * transformRatioMeasureSpecs before normal FrameLayout measurement. A foregroundCompat drawable is
 * handled by a ForegroundCompatHelper. Each drawable callback first runs the FrameLayout
 * implementation and then forwards to the helper, so the foreground is drawn after the layout and
 * its children, and therefore appears above them.
 */
package fm.qingting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import fm.qingting.widget.internal.ForegroundCompatHelper
import fm.qingting.widget.internal.IForegroundView
import fm.qingting.widget.internal.IRatioView
import fm.qingting.widget.internal.RatioMeasureHelper
import fm.qingting.widget.internal.initForegroundView
import fm.qingting.widget.internal.initRatioView
import fm.qingting.widget.internal.transformRatioMeasureSpecs

open class QTFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRatioView by RatioMeasureHelper(),
    IForegroundView {

    /**
     * Created on first access through the getter below and then kept, so every override works with
     * the same helper instance.
     */
    private var _foregroundCompatHelper: ForegroundCompatHelper? = null
    private val foregroundCompatHelper: ForegroundCompatHelper
        get() = _foregroundCompatHelper ?: ForegroundCompatHelper(this).also { _foregroundCompatHelper = it }

    override var foregroundCompat: Drawable?
        get() = foregroundCompatHelper.foregroundCompat
        set(value) {
            foregroundCompatHelper.foregroundCompat = value
        }

    init {
        initRatioView(context, attrs, defStyleAttr)
        initForegroundView(context, attrs, defStyleAttr)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The transformed specs come back as an array, with width at index 0 and height at index
        // 1.
        transformRatioMeasureSpecs(widthMeasureSpec, heightMeasureSpec).also {
            super.onMeasure(it[0], it[1])
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        foregroundCompatHelper.onSizeChangedForeground(w, h, oldw, oldh)
    }

    override fun draw(canvas: Canvas) {
        // Calling super first draws the background and children, and the foreground is then drawn
        // on top of them.
        super.draw(canvas)
        foregroundCompatHelper.drawForeground(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundCompatHelper.drawableStateChangedForeground()
    }

    override fun verifyDrawable(dr: Drawable): Boolean {
        // Returning true for the foreground drawable lets its invalidation requests redraw this
        // view.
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

}
