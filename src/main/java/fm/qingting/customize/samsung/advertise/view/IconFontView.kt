/*
 * Draws a single glyph from an icon font asset as a custom View, centred inside the padding.
 * Attributes read in init pick the font file, the glyph, its size and a colour state list.
 * Typefaces are cached per asset path in the companion, so views using the same font share one.
 * Measuring sets drawIconSize and the paint's text size: an explicit icon width or height decides
 * the view size, otherwise the view's exact MeasureSpec decides the glyph size. Colour follows
 * drawable state through refreshDrawColor, and onDraw paints the first character of icon with the
 * one paint.
 */
package fm.qingting.customize.samsung.advertise.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import fm.qingting.customize.samsung.R

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class IconFontView : View {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        init(context, attrs, defStyle, defStyleRes)
    }

    private companion object {
        /**
         * The cache is keyed by asset path and never cleared, so each font file is loaded from
         * assets once per process.
         */
        private val typefaceCache = HashMap<String, Typeface>()

        fun getSharedTypeface(context: Context, path: String): Typeface {
            return typefaceCache.getOrPut(path) {
                // createFromAsset is a Java call, and the elvis turns a null result into a
                // NullPointerException rather than caching null.
                Typeface.createFromAsset(context.assets, path) ?: throw NullPointerException()
            }
        }

        private var hexStringRegexCache: Regex? = null
        /**
         * Built on first use and kept in hexStringRegexCache. It accepts one to four hex digits,
         * optionally preceded by a literal backslash-u.
         */
        private val hexStringRegex: Regex
            get() = hexStringRegexCache ?: Regex("^(?:\\\\u)?([0-9a-fA-F]{1,4})$").also { hexStringRegexCache = it }

        // Turns a hex code such as "e601" or "\ue601" into the matching character
        fun parseString(str: String?): String? {
            return str?.let {
                when {
                    // A string of zero or one character is taken as the glyph itself. Longer
                    // strings that fail the hex pattern are returned unchanged: "e601" becomes
                    // char 0xE601, while "home" stays "home".
                    it.length <= 1 -> it
                    else -> {
                        val matchResult = hexStringRegex.find(it)
                        if (matchResult == null) it else {
                            val hex = matchResult.groupValues[1]
                            val hexInt = hex.toInt(16)
                            hexInt.toChar().toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the only paint: init sets its typeface, drawIconSize sets its text size,
     * drawIconColor sets its colour, and onDraw uses it directly.
     */
    private val textPaint: TextPaint = TextPaint()

    /**
     * Zero or below means unset, and onMeasure then sizes the glyph from the view instead.
     * Changing it re-measures and redraws.
     */
    var iconWidth: Float = -1f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            requestLayout()
            invalidate()
        }

    var iconHeight: Float = -1f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Each change is resolved against the current drawable state, so pressed or selected colours
     * apply without extra calls.
     */
    var iconColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
        set(value) {
            if (field == value) {
                return
            }
            field = value
            refreshDrawColor()
        }

    /**
     * Holds the resolved ARGB value, which is copied into textPaint with a redraw only when it
     * differs.
     */
    private var drawIconColor: Int = textPaint.color
        set(value) {
            if (field == value) {
                return
            }
            field = value
            textPaint.color = field
            invalidate()
        }

    /**
     * The value is stored after parseString, so a hex code such as "e601" is held as its single
     * character.
     */
    var icon: String? = null
        set(value) {
            if (field == value) {
                return
            }
            field = parseString(value)
            invalidate()
        }

    /**
     * Set only while measuring. It becomes the paint's text size and is also the box onDraw
     * centres the glyph in.
     */
    private var drawIconSize: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            textPaint.textSize = field
        }

    inline fun setIconColor(@ColorInt color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        iconColor = colorStateList
    }

    inline fun setIconCharacter(char: String?) {
        icon = char
    }

    inline fun setIconRes(@StringRes res: Int) {
        // Resource id 0 clears the icon instead of looking up a string.
        icon = if (res == 0) null else resources.getString(res)
    }

    /**
     * Makes the icon square. Each assignment triggers its own requestLayout and invalidate.
     */
    inline fun setIconSize(size: Float) {
        iconHeight = size
        iconWidth = size
    }

    inline fun setIconColorRes(@ColorRes res: Int) {
        // The colour stays unchanged when ContextCompat returns no list for the resource.
        ContextCompat.getColorStateList(context, res)?.also { iconColor = it }
    }

    /**
     * These defaults let the one- and two-argument constructors resolve styling through the
     * iconFontStyle theme attribute.
     */
    private fun init(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = R.attr.iconFontStyle, defStyleRes: Int = 0) {
        textPaint.isAntiAlias = true

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IconFontView, defStyleAttr, defStyleRes)

        // set typeface
        textPaint.typeface = typedArray.getString(R.styleable.IconFontView_iconFontFilePath)?.let {
            getSharedTypeface(context, it)
        } ?: run {
            // Without a path attribute, the fonts/iconfont.ttf asset is used.
            getSharedTypeface(context, "fonts/iconfont.ttf")
        }

        // set icon
        icon = typedArray.getString(R.styleable.IconFontView_iconFontTextStr)

        // set size
        iconWidth = typedArray.getDimension(R.styleable.IconFontView_iconFontWidth, -1f)
        iconHeight = typedArray.getDimension(R.styleable.IconFontView_iconFontHeight, -1f)
        // The generic size attribute is read only when neither width nor height was given. If it
        // is also absent, both stay -1 and measuring falls back to the view size.
        if (iconWidth <= 0 && iconHeight <= 0) {
            val iconSize = typedArray.getDimension(R.styleable.IconFontView_iconFontSize, -1f)
            iconWidth = iconSize
            iconHeight = iconSize
        }

        // set color
        typedArray.getColorStateList(R.styleable.IconFontView_iconFontColor)?.let {
            iconColor = it
        }

        // All reads from the TypedArray must come before this recycle.
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With both sizes unset, the glyph is fitted to the view. Any positive icon dimension
        // makes the view wrap the glyph instead.
        if (iconWidth <= 0 && iconHeight <= 0) {
            measureWithViewSize(widthMeasureSpec, heightMeasureSpec)
        } else {
            measureWithIconSize(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun measureWithViewSize(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when {
            // With only the width fixed, the height is chosen so the content area is square. Width
            // 100, horizontal padding 10+10 and vertical padding 5+5 give height 90 and glyph size
            // 80.
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY -> { // fixed width
                val fixedWidth = MeasureSpec.getSize(widthMeasureSpec)
                val fixedHeight = fixedWidth - paddingLeft - paddingRight + paddingTop + paddingBottom
                setMeasuredDimension(fixedWidth, fixedHeight)
                drawIconSize = (fixedWidth - paddingLeft - paddingRight).toFloat()
            }
            MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY -> { // fixed height
                val fixedHeight = MeasureSpec.getSize(heightMeasureSpec)
                val fixedWidth = fixedHeight - paddingTop - paddingBottom + paddingLeft + paddingRight
                setMeasuredDimension(fixedWidth, fixedHeight)
                drawIconSize = (fixedHeight - paddingTop - paddingBottom).toFloat()
            }
            // With both sides fixed, the glyph takes the smaller side of the content area so it
            // fits.
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY -> { // fixed height and width
                val fixedWidth = MeasureSpec.getSize(widthMeasureSpec)
                val fixedHeight = MeasureSpec.getSize(heightMeasureSpec)
                val availableWidth = fixedWidth - paddingLeft - paddingRight
                val availableHeight = fixedHeight - paddingTop - paddingBottom
                setMeasuredDimension(fixedWidth, fixedHeight)
                drawIconSize = min(availableWidth, availableHeight).toFloat()
            }
            else -> {
                // Reached when neither dimension is EXACTLY, for example wrap_content on both with
                // no icon size, leaving nothing to derive a size from.
                throw IllegalStateException("You need to explicitly specify either icon size or View size.")
            }
        }

    }

    private fun measureWithIconSize(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var specWidth = iconWidth
        var specHeight = iconHeight

        when {
            // A missing side copies the other. iconWidth 24 and iconHeight -1 give 24 by 24; with
            // padding 4 on every side the expected view is 32 by 32, which resolveSize then limits
            // to what the parent allows.
            specWidth <= 0 -> specWidth = specHeight
            specHeight <= 0 -> specHeight = specWidth
        }

        drawIconSize = max(specWidth, specHeight)

        val expectViewWidth = paddingLeft + specWidth.roundToInt() + paddingRight
        val expectViewHeight = paddingTop + specHeight.roundToInt() + paddingBottom

        setMeasuredDimension(resolveSize(expectViewWidth, widthMeasureSpec), resolveSize(expectViewHeight, heightMeasureSpec))
    }

    private fun refreshDrawColor() {
        // Falls back to 0, fully transparent, when the list has no colour for the current state.
        drawIconColor = iconColor.getColorForState(drawableState, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        icon?.let {
            // An empty icon draws nothing. Otherwise only the character at index 0 is drawn.
            if (it.isEmpty()) {
                return
            }

            val width = measuredWidth
            val height = measuredHeight

            // The glyph box is centred in the content area and the baseline is placed one ascent
            // below the box top; ascent is negative, so subtracting it moves down. Height 100,
            // vertical padding 10+10 and glyph 80 give a box top of 10, so the baseline is 10
            // minus ascent.
            val centerVertical = (height - paddingTop - paddingBottom - drawIconSize) / 2 + paddingTop - textPaint.fontMetrics.ascent
            val centerHorizontal = (width - paddingLeft - paddingRight - drawIconSize) / 2 + paddingLeft

            canvas.drawText(it, 0, 1, centerHorizontal, centerVertical, textPaint)
        }
    }

    /**
     * Runs when pressed, focused or similar states change, keeping the paint colour in step with
     * iconColor.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        refreshDrawColor()
    }

}
