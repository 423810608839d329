package fm.qingting.widget.internal

import android.content.Context
import android.util.AttributeSet

// The view passed as the first argument, for callers that do not use the receiver form.

internal fun initRatioView(view: IRatioView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) =
  view.initRatioView(context, attrs, defStyleAttr)

internal fun transformRatioMeasureSpecs(view: IRatioView, widthMeasureSpec: Int, heightMeasureSpec: Int) =
  view.transformRatioMeasureSpecs(widthMeasureSpec, heightMeasureSpec)

internal fun initForegroundView(view: IForegroundView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) =
  view.initForegroundView(context, attrs, defStyleAttr)
