/*
 * Builds ObjectAnimators that slide a view along X or fade its alpha between two values; the
 * caller starts them.
 */
package fm.qingting.customize.samsung.util

import android.animation.ObjectAnimator
import android.view.View

object AnimatorUtil {
    fun createTranslationX(view: View, from: Float, to: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to)

    fun createalpha(view: View, from: Float, to: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
}
