/*
 * Shows a slide-in ad image that hides and reappears as the user scrolls, with a close button.
 * initView starts it hidden, and setParams shows it and loads the image with Glide only when
 * parameters arrive; null hides it. onScrollStateChanged drives slideBarAnim, which moves the view
 * sideways by 70% of its width and fades it. The single AnimatorSet kept in animatorSet lets each
 * new animation cancel the previous one and lets onDestroy stop it. Clicks either close the ad and
 * record that through AdverUtils, or pass the h5 link to UrlSchemeUtil.
 */
package fm.qingting.customize.samsung.advertise.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import fm.qingting.customize.samsung.R
import fm.qingting.customize.samsung.advertise.AdverUtils
import fm.qingting.customize.samsung.advertise.model.AdverParameters
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil
import fm.qingting.customize.samsung.util.AnimatorUtil

class SlideAdverView : BaseAdverView, View.OnClickListener {
    private var iv_slide_view: ImageView? = null
    private var iv_close: ImageView? = null
    /**
     * Becomes the animation length in milliseconds after toLong.
     */
    private val duration = 500F
    private var animatorSet:AnimatorSet?=null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayout(): Int {
        return R.layout.view_slide_adver
    }

    override fun initView() {
        super.initView()
        val view=mRootView
        iv_close=view?.findViewById(R.id.iv_close)
        iv_slide_view= view?.findViewById(R.id.iv_slide_view)
        setSlideState(false)
        iv_close?.setOnClickListener(this)
        iv_slide_view?.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
    }

    fun onScrollStateChanged(showSlide: Boolean) {
        // This checks this view's own visibility, so no slide animation starts while it is not
        // VISIBLE.
        if (visibility != View.VISIBLE) return
        animatorSet=slideBarAnim(this,animatorSet,showSlide,duration.toLong())
    }

    private fun slideBarAnim(
        targetView: View?,
        animator: AnimatorSet?,
        showSlide: Boolean,
        duration: Long? = 500
    ): AnimatorSet {
        // A null target or one not yet laid out gives width 0.
        val width = (targetView?.getWidth() ?: 0).toFloat()

        val showWith = (width * 0.7).toFloat()

        val animatorSet = AnimatorSet()

        // The previous animation is cancelled even when the target is null; in that case an empty,
        // unstarted set is returned.
        animator?.cancel()
        targetView ?: return animatorSet

        val translationX = this.translationX
        // Alpha comes from the current offset so an interrupted slide continues smoothly. Width
        // 200 gives showWith 140; translationX 70 gives 1 - 70*0.7/140 = 0.65, and a fully
        // slid-out 140 gives 0.3. The result is clamped to 0.3..1.
        var alpha = (1 - translationX.toDouble() * 0.7 / showWith).toFloat()
        if (alpha < 0.3) alpha = 0.3F
        if (alpha > 1) alpha = 1f

        // Showing returns to translation 0 at full alpha, and hiding slides by showWith and fades
        // to 0.3.
        val translationAnimator = if (showSlide) {
            AnimatorUtil.createTranslationX(targetView, translationX, 0f)
        } else {
            AnimatorUtil.createTranslationX(targetView, translationX, showWith)
        }

        val alphaAnimator = if (showSlide) {
            AnimatorUtil.createalpha(targetView, alpha, 1f)
        } else {
            AnimatorUtil.createalpha(targetView, alpha, 0.3f)
        }
        animatorSet
            .play(translationAnimator)
            ?.with(alphaAnimator)
        animatorSet
            .setDuration(duration ?: 500)
            ?.start()

        return animatorSet
    }

    private fun updataAdverView(params: AdverParameters?) {
        iv_slide_view?.let {
            Glide.with(this).load(params?.image)
                .apply(RequestOptions().priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontTransform())
                .into(it)
        }
    }

    override fun setParams(params: AdverParameters?) {
        super.setParams(params)
        // Null parameters hide the ad and skip image loading.
        params ?: let {
            setSlideState(false)
            return
        }
        updataAdverView(params)
        setSlideState(true)
    }

    /**
     * Visibility is applied to mRootView rather than to this view.
     */
    fun setSlideState(canShow:Boolean) {
        if(canShow){
            mRootView?.visibility=View.VISIBLE

        }else{
            mRootView?.visibility=View.GONE
        }

    }

    override fun onClick(v: View?) {
        v?.run {
            when(this.id){
                R.id.iv_close-> {
                    setSlideState(false)
                    // Records the close for the current params through AdverUtils.
                    AdverUtils.instance.markClosedInLifeCycle(params)
                }
                R.id.iv_slide_view->UrlSchemeUtil.init().analysisPath(params?.h5,this@SlideAdverView)
            }
        }

    }


}
