/*
 * Lays out an ad by inflating the subclass's layout in every constructor and keeps the ad
 * parameters that setParams stores. registryObserver lets a lifecycle's destruction reach
 * onDestroy.
 */
package fm.qingting.customize.samsung.advertise.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import fm.qingting.customize.samsung.advertise.model.AdverParameters

/** An ad view: inflates getLayout() into itself and holds the shown ad's parameters. */
abstract class BaseAdverView : FrameLayout {
    var params: AdverParameters? = null
        private set
    var mRootView: View? = null
    var iAdvertiseCallback: IAdvertiseCallback? = null

    /**
     * Each constructor calls initView, so getLayout() runs before a subclass's own properties are
     * initialized and must not depend on them.
     */
    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    abstract fun getLayout(): Int

    open fun initView() {
        // Passing this as parent with attach false keeps the layout's root layout params; addView
        // then attaches it.
        mRootView = LayoutInflater.from(context).inflate(getLayout(), this, false)
        addView(mRootView)
    }

    open fun setParams(params: AdverParameters?) {
        this.params = params
    }

    /** Ties this view to [lifecycle]: onDestroy runs when it is destroyed. */
    fun registryObserver(lifecycle: Lifecycle) {
        object : BaseLifecycleObject() {
            override fun onDestroy() {
                super.onDestroy()
                // The label picks the view's onDestroy, not the observer's own.
                this@BaseAdverView.onDestroy()
            }
        }.registryLifecycle(lifecycle)
    }

    open fun onDestroy() {
    }

    interface IAdvertiseCallback {
        fun onClick(params: AdverParameters?)
        fun onClose()
    }
}
