/*
 * Installs a LayoutInflater factory on an Activity. The factory swaps plain FrameLayout,
 * RelativeLayout and LinearLayout tags for the QT variants. It hands other tags to AppCompat when
 * the Activity is an AppCompatActivity.
 */
package fm.qingting.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat

/**
 * Any Throwable from the type check, such as a failure to load the AppCompat class, yields false
 * instead of propagating.
 */
private fun isAppCompatActivity(activity: Activity): Boolean {
    return try {
        activity is AppCompatActivity
    } catch (e: Throwable) {
        false
    }
}

fun Activity.setupQTWidgetInflaterFactory() {
    val isCompatActivity = isAppCompatActivity(this)
    val inflater = LayoutInflater.from(this)
    // A LayoutInflater accepts only one factory, so this must run before anything else, AppCompat
    // included, sets one on this Activity's inflater.
    LayoutInflaterCompat.setFactory2(inflater, object : LayoutInflater.Factory2 {
        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            // Delegates to the Activity's own four-argument onCreateView with a null parent, not
            // to the override below, so createQTWidget is skipped on this path.
            return this@setupQTWidgetInflaterFactory.onCreateView(null, name, context, attrs)
        }

        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            // First let us know if we have a widget to create for this name
            var view: View? = createQTWidget(name, context, attrs)
            if (view == null) {
                // Otherwise let AppCompat create its views if this is an AppCompatActivity
                if (isCompatActivity) {
                    val delegate = (this@setupQTWidgetInflaterFactory as AppCompatActivity).delegate
                    // The delegate is used as a Factory2 when it implements that interface;
                    // otherwise its createView is called directly.
                    view = if (delegate is LayoutInflater.Factory2) {
                        delegate.onCreateView(parent, name, context, attrs)
                    } else {
                        delegate.createView(parent, name, context, attrs)
                    }
                }
            }
            // A null result leaves creation to LayoutInflater's default handling.
            return view
        }
    })
}

/**
 * Matches only the bare tag name: "FrameLayout" yields QTFrameLayout, while
 * "android.widget.FrameLayout", any other name or null yields null.
 */
fun createQTWidget(name: String?, context: Context, attrs: AttributeSet?): View? {
    when (name) {
        "FrameLayout" -> {
            return QTFrameLayout(context, attrs)
        }
        "RelativeLayout" -> {
            return QTRelativeLayout(context, attrs)
        }
        "LinearLayout" -> {
            return QTLinearLayout(context, attrs)
        }
        else -> {
            return null
        }
    }
}
