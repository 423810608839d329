/*
 * An AppCompatImageView that rounds its corners and draws an optional outline. It also supports
 * aspect-ratio sizing, a foreground drawable and starting or stopping animatable images. The
 * corner, fullRound and stroke settings feed one shared Path, which rebuildPath rebuilds whenever
 * a radius, the rounding mode or the size changes. During drawing, onDraw strokes that path over
 * the image and draw adds the foreground. Draw then erases everything outside the path with a
 * DST_OUT paint, which relies on the hardware layer set in init.
 */
package fm.qingting.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import fm.qingting.widget.internal.ForegroundCompatHelper
import fm.qingting.widget.internal.IForegroundView
import fm.qingting.widget.internal.IRatioView
import fm.qingting.widget.internal.RatioMeasureHelper
import fm.qingting.widget.internal.initForegroundView
import fm.qingting.widget.internal.initRatioView
import fm.qingting.widget.internal.transformRatioMeasureSpecs

open class UltraImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr),
    IRatioView,
    IForegroundView {

    // Each radius setter ignores unchanged values and rebuilds the clip path on change;
    // disableRefresh suppresses the rebuild while attributes are being read.
    var leftTopCornerRadius = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            rebuildPath()
        }
    var leftBottomCornerRadius = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            rebuildPath()
        }
    var rightTopCornerRadius = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            rebuildPath()
        }
    var rightBottomCornerRadius = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            rebuildPath()
        }
    // Set by rebuildPath when the effective radii sum above zero; only then does draw erase
    // outside the path.
    private var needToClip = false
    // When true, rebuildPath ignores the four radii and uses half the shorter side for every
    // corner.
    var fullRound = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            rebuildPath()
        }
    // Only repaints; the path stays the same because the stroke follows the clip outline.
    var strokeColor = Color.WHITE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            strokePaint.color = value
            if (!disableRefresh) {
                invalidate()
            }
        }
    // The paint width is doubled because a stroke is centered on the path, and its outer half is
    // erased by the mask or falls outside the view bounds. For example, strokeWidth 3f sets a 6f
    // paint and leaves 3 px visible inside the edge.
    var strokeWidth = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            strokePaint.strokeWidth = value * 2
            if (!disableRefresh) {
                invalidate()
            }
        }

    private val ratioHelper = RatioMeasureHelper()

    // True only while readCornerAttributes applies attributes, so the setters neither rebuild the
    // path nor invalidate until all values are in.
    private var disableRefresh = false

    private var mForegroundCompatHelper: ForegroundCompatHelper? = null

    // Reused by rebuildPath for every arc rectangle, so it allocates nothing per rebuild.
    private val sharedRectF = RectF()
    private val path = Path()

    // DST_OUT removes existing pixels wherever this paint draws, using the colour's alpha as the
    // erase amount; opaque white erases fully.
    private val maskXferPaint: Paint = Paint().also {
        it.color = Color.WHITE
        it.isAntiAlias = true
        it.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    private val strokePaint = Paint().also {
        it.color = Color.WHITE
        it.isAntiAlias = true
        it.style = Paint.Style.STROKE
    }

    // Runs after every field above is initialized, which readCornerAttributes needs because its
    // setters touch strokePaint, path and sharedRectF.
    init {
        initRatioView(this, context, attrs, defStyleAttr)
        readCornerAttributes(context, attrs, defStyleAttr)
        // A hardware layer gives the DST_OUT mask an offscreen buffer, so erased pixels become
        // transparent in this view instead of clearing what lies behind it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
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

    // Created on first use and cached; mForegroundCompatHelper is declared before init, so a
    // helper created while reading attributes is kept.
    private val foregroundCompatHelper: ForegroundCompatHelper
        get() = mForegroundCompatHelper ?: ForegroundCompatHelper(this).also { mForegroundCompatHelper = it }

    override var foregroundCompat: Drawable?
        get() = foregroundCompatHelper.foregroundCompat
        set(value) {
            foregroundCompatHelper.foregroundCompat = value
        }

    // The shared cornerRadius is applied first, and each corner-specific attribute then overrides
    // it. So cornerRadius 8dp with leftTopCornerRadius 0dp gives a square top-left corner and 8dp
    // elsewhere. The path is rebuilt once at the end.
    private fun readCornerAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UltraImageView, defStyleAttr, 0)
        disableRefresh = true
        a.readAttr(R.styleable.UltraImageView_cornerRadius) {
            leftTopCornerRadius = it
            leftBottomCornerRadius = it
            rightTopCornerRadius = it
            rightBottomCornerRadius = it
        }
        a.readAttr(R.styleable.UltraImageView_leftTopCornerRadius) {
            leftTopCornerRadius = it
        }
        a.readAttr(R.styleable.UltraImageView_leftBottomCornerRadius) {
            leftBottomCornerRadius = it
        }
        a.readAttr(R.styleable.UltraImageView_rightTopCornerRadius) {
            rightTopCornerRadius = it
        }
        a.readAttr(R.styleable.UltraImageView_rightBottomCornerRadius) {
            rightBottomCornerRadius = it
        }
        fullRound = a.getBoolean(R.styleable.UltraImageView_fullRound, false)
        strokeColor = a.getColor(R.styleable.UltraImageView_imageStrokeColor, Color.WHITE)
        strokeWidth = a.getDimension(R.styleable.UltraImageView_imageStrokeWidth, 0f)
        disableRefresh = false
        rebuildPath()
        a.recycle()
        initForegroundView(this, context, attrs, defStyleAttr)
    }

    // NaN as the default tells a missing attribute apart from an explicit 0, so an absent
    // attribute keeps the current radius.
    private inline fun TypedArray.readAttr(index: Int, block: (Float)->Unit) {
        val value = getDimension(index, Float.NaN)
        if (!value.isNaN()) {
            block(value)
        }
    }

    // Builds the outline from the measured size. Before the first measure both sizes are 0, so the
    // path built in the constructor is replaced when onSizeChanged calls this again.
    private fun rebuildPath() {
        if (disableRefresh) {
            return
        }
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        val leftTop: Float
        val rightTop: Float
        val rightBottom: Float
        val leftBottom: Float
        if (fullRound) {
            // For a 200×100 view each radius becomes 50, giving a pill shape.
            val min = Math.min(w, h) / 2
            leftTop = min
            rightTop = min
            rightBottom = min
            leftBottom = min
        } else {
            leftTop = leftTopCornerRadius
            rightTop = rightTopCornerRadius
            rightBottom = rightBottomCornerRadius
            leftBottom = leftBottomCornerRadius
        }

        val imagePath = path
        val rectF = sharedRectF
        imagePath.reset()
        needToClip = (leftTop + rightTop + rightBottom + leftBottom) > 0f
        if (needToClip) {
            // The outline is traced clockwise from the left edge, and each arcTo sweeps 90 degrees
            // inside a square twice the radius wide in its corner. With leftTop 10 the first
            // square runs from 0,0 to 20,20 and the arc goes from (0,10) to (10,0).
            imagePath.moveTo(0f, leftTop)
            rectF.set(0f, 0f, leftTop * 2, leftTop * 2)
            imagePath.arcTo(rectF, -180f, 90f)
            imagePath.lineTo(w - rightTop, 0f)
            rectF.set(w - rightTop * 2, 0f, w, rightTop * 2)
            imagePath.arcTo(rectF, -90f, 90f)
            imagePath.lineTo(w, h - rightBottom)
            rectF.set(w - rightBottom * 2, h - rightBottom * 2, w, h)
            imagePath.arcTo(rectF, 0f, 90f)
            imagePath.lineTo(leftBottom, h)
            rectF.set(0f, h - leftBottom * 2, leftBottom * 2, h)
            imagePath.arcTo(rectF, 90f, 90f)
            imagePath.close()
        } else {
            // With no rounding the path covers the full bounds and serves only the stroke, since
            // no mask is drawn.
            rectF.set(0f, 0f, w, h)
            imagePath.addRect(rectF, Path.Direction.CW)
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds the outline for the new bounds, since rebuildPath reads measuredWidth and
        // measuredHeight.
        rebuildPath()
        foregroundCompatHelper.onSizeChangedForeground(w, h, oldw, oldh)
    }

    // The stroke is drawn over the image content and inside super.draw, so the foreground added in
    // draw lies above it.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (strokeWidth > 0) {
            canvas.drawPath(path, strokePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = transformRatioMeasureSpecs(this, widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(width, height)
    }

    // Order matters: super.draw paints the background, image and stroke, then the foreground
    // follows, then the mask. The erase therefore rounds all of them together.
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        foregroundCompatHelper.drawForeground(canvas)
        if (needToClip) {
            // Erase everything outside the rounded path
            path.toggleInverseFillType()
            canvas.drawPath(path, maskXferPaint)
            path.toggleInverseFillType()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundCompatHelper.drawableStateChangedForeground()
    }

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

    // Only an Animatable current drawable is started or stopped; with a null or static drawable
    // the flag is just stored.
    var animateDrawable = false
        set(value) {
            field = value
            drawable.let {
                if (it is Animatable) {
                    if (value) {
                        it.start()
                    } else {
                        it.stop()
                    }
                }
            }
        }

    // The previous drawable is stopped before it is replaced, and the new one starts only when
    // animateDrawable is true. So the old animation does not keep running after the swap.
    override fun setImageDrawable(drawable: Drawable?) {
        getDrawable().let {
            if (it is Animatable) {
                it.stop()
            }
        }
        super.setImageDrawable(drawable)
        animateDrawable.let { a ->
            drawable.let {
                if (it is Animatable && a) {
                    it.start()
                }
            }
        }
    }
}
