/*
 * Draws a single glyph from an icon font asset, centered in the padded content area, and sizes
 * itself either from an explicit icon width and height or from exact view dimensions. Attributes
 * are read once in init. The width and height setters request a new layout, and measurement then
 * writes drawIconSize, which sets the paint text size that onDraw uses. The painted color is
 * resolved from a ColorStateList whenever the list or the drawable state changes. Typefaces are
 * cached per asset path in the companion object and shared by all instances.
 */
package fm.qingting.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class IconFontView : View {

    private val textPaint = TextPaint()
    /**
     * Written only during measurement. The paint text size follows it, so a new icon size takes
     * effect on the next layout pass rather than at assignment.
     */
    private var drawIconSize: Float = 0F
        set(value) {
            if (field == value) {
                return
            }
            field = value
            textPaint.textSize = value
        }
    /**
     * Zero or below means unset. When both width and height are unset, onMeasure sizes the glyph
     * from the exact view size instead.
     */
    var iconWidth: Float = -1F
        set(value) {
            if (field == value) {
                return
            }
            field = value
            requestLayout()
            invalidate()
        }
    var iconHeight: Float = -1F
        set(value) {
            if (field == value) {
                return
            }
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * The color actually painted, written only by refreshDrawColor from iconColor and the current
     * drawable state.
     */
    private var drawIconColor: Int = textPaint.color
        set(value) {
            if (field == value) {
                return
            }
            field = value
            textPaint.color = value
            invalidate()
        }

    var icon: String? = null
        set(value) {
            if (field == value) {
                return
            }
            // The field holds the parsed text, so the equality check above compares raw input with
            // parsed output, and a hex code assigned twice is parsed again. No relayout is
            // requested because measurement does not depend on the glyph.
            field = parseString(value)
            invalidate()
        }
    var iconColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
        set(value) {
            if (field == value) {
                return
            }
            field = value
            refreshDrawColor()
        }

    constructor(context: Context) : super(context) {
        init(context, null, R.attr.iconFontStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, R.attr.iconFontStyle, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int, res: Int) {
        textPaint.isAntiAlias = true
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.IconFontView, defStyle, res)
        val path = a.getString(R.styleable.IconFontView_iconFontAssetPath) ?: "fonts/icon_font.ttf"
        // Views that name the same asset path share one cached Typeface.
        textPaint.typeface = getSharedTypeface(context, path)

        icon = a.getString(R.styleable.IconFontView_iconCharacter)

        iconWidth = a.getDimension(R.styleable.IconFontView_iconWidth, -1f)
        iconHeight = a.getDimension(R.styleable.IconFontView_iconHeight, -1f)

        // iconSize applies only when neither iconWidth nor iconHeight was given. If it is also
        // absent, both stay at -1 and the view measures from its own specs.
        if (iconWidth <= 0 && iconHeight <= 0) {
            a.getDimension(R.styleable.IconFontView_iconSize, -1f).let {
                iconWidth = it
                iconHeight = it
            }
        }

        a.getColorStateList(R.styleable.IconFontView_iconColor)?.let {
            iconColor = it
        }
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (iconWidth <= 0 && iconHeight <= 0) {
            measureWithViewSize(widthMeasureSpec, heightMeasureSpec)
        } else {
            measureWithIconSize(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun measureWithViewSize(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When exactly one dimension is EXACTLY, the view becomes a square around that dimension's
        // content size. For example, a width EXACTLY 100, a height WRAP_CONTENT and padding 10 on
        // every side give size 80 and a measured 100 by 100.
        val especialMode = when {
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                    && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY -> {
                val specSize = MeasureSpec.getSize(widthMeasureSpec)
                specSize - paddingLeft - paddingRight to specSize
            }
            MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                    && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY -> {
                val specSize = MeasureSpec.getSize(heightMeasureSpec)
                specSize - paddingTop - paddingBottom to specSize
            }
            else -> null
        }

        val (size, measuredWidth, measuredHeight) = when {
            especialMode != null -> {
                val size = especialMode.first
                Triple(
                    size,
                    size + paddingLeft + paddingRight,
                    size + paddingTop + paddingBottom
                )
            }
            // With both dimensions exact, the glyph takes the smaller content side. For example,
            // 100 by 60 with no padding gives size 60 and a measured 100 by 60.
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY -> {
                val specWidth = MeasureSpec.getSize(widthMeasureSpec)
                val specHeight = MeasureSpec.getSize(heightMeasureSpec)
                Triple(
                    min(specWidth - paddingLeft - paddingRight, specHeight - paddingTop - paddingBottom),
                    specWidth,
                    specHeight
                )
            }
            else -> throw IllegalStateException("You need to explicitly specify either icon size or View size.")
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
        drawIconSize = size.toFloat()

    }

    private fun measureWithIconSize(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = iconWidth
        var height = iconHeight
        // A missing dimension copies the other, and the glyph uses the larger one. For example,
        // iconWidth 24, iconHeight -1 and padding 4 give drawIconSize 24 and a desired 32 by 32,
        // which resolveSize then adjusts to the parent's specs.
        if (width <= 0) {
            width = height
        } else if (height <= 0) {
            height = width
        }
        drawIconSize = max(width, height)
        setMeasuredDimension(
            resolveSize(width.roundToInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height.roundToInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    private fun refreshDrawColor() {
        // Falls back to transparent when the list has no color for the current state, so the glyph
        // is not visible.
        drawIconColor = iconColor.getColorForState(drawableState, Color.TRANSPARENT)
    }

    fun setIconColor(iconColor: Int) {
        this.iconColor = ColorStateList.valueOf(iconColor)
    }

    fun setIconCharacter(character: String?) {
        icon = character
    }

    fun setIconRes(iconRes: Int) {
        // Zero clears the icon. Any other id is loaded as a string and goes through the same hex
        // parsing as direct text.
        icon = if (iconRes == 0) null else resources.getString(iconRes)
    }

    fun setIconSize(size: Float) {
        iconHeight = size
        iconWidth = size
    }

    fun setIconColorRes(colorRes: Int) {
        ContextCompat.getColorStateList(context, colorRes)?.let {
            iconColor = it
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val text = icon ?: return
        // drawText below reads up to index 1, so at least one character is needed.
        if (text.isEmpty()) {
            return
        }
        // The drawIconSize square is centered in the content box. The baseline sits at the top of
        // the square minus the font ascent, which is negative, so the ascent line lines up with
        // the top of the square.
        val contentWidth = measuredWidth - paddingLeft - paddingRight
        val contentHeight = measuredHeight - paddingTop - paddingBottom
        val textX: Float = paddingLeft + (contentWidth - drawIconSize) / 2
        val textY: Float =
            paddingTop + (contentHeight - drawIconSize) / 2 - textPaint.fontMetrics.ascent
        // Only the first character of the icon is drawn
        canvas.drawText(text, 0, 1, textX, textY, textPaint)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        refreshDrawColor()
    }

    private companion object {

        /**
         * Shared by every instance, so each asset path is loaded from assets only once per
         * process.
         */
        private val typefaceCache = HashMap<String, Typeface>()
        private var hexStringRegexCache: Regex? = null

        fun getSharedTypeface(context: Context, path: String): Typeface {
            return typefaceCache.getOrPut(path) {
                Typeface.createFromAsset(context.assets, path)
            }
        }

        /**
         * Compiled on first use and then reused. The pattern matches an optional literal
         * backslash-u prefix followed by one to four hex digits that fill the whole string.
         */
        private fun getHexStringRegex(): Regex {
            return hexStringRegexCache
                ?: Regex("^(?:\\\\u)?([0-9a-fA-F]{1,4})$")
                    .also { hexStringRegexCache = it }
        }

        // Turns a hex code such as "e6a1" or "\ue6a1" into its character; any other text is kept as is
        fun parseString(iconNameOrCode: String?): String? {
            // Single characters are returned unchanged, so a one-letter glyph such as "a" is not
            // read as the code 0xA. Any longer string of two to four hex digits, such as "ab",
            // still becomes a single character.
            if (iconNameOrCode == null || iconNameOrCode.length <= 1) {
                return iconNameOrCode
            }
            return getHexStringRegex().find(iconNameOrCode)?.groupValues?.get(1)
                ?.let {
                    it.toInt(16).toChar().toString()
                } ?: iconNameOrCode
        }
    }

}
