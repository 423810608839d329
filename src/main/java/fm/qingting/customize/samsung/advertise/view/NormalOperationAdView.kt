/*
 * Shows one operational ad image in the layout supplied through BaseAdverView and turns clicks
 * into navigation or close events. initView finds the image and close views in mRootView and
 * registers this object as their click listener, and as the root's. setParams stores the
 * parameters through super, then loads params.image with Glide at original size and immediate
 * priority. Clicking the image starts MainActivity with the h5 link as a urlScheme extra and
 * reports onClick to the callback.
 */
package fm.qingting.customize.samsung.advertise.view

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import fm.qingting.customize.samsung.MainActivity
import fm.qingting.customize.samsung.R
import fm.qingting.customize.samsung.advertise.model.AdverParameters

class NormalOperationAdView(context: Context) : BaseAdverView(context), View.OnClickListener {

    private var iv_adver_nomal: AppCompatImageView? = null
    private var iv_close: IconFontView? = null
    override fun getLayout(): Int {
        return R.layout.view_normal_operation_adver
    }

    override fun initView() {
        super.initView()
        val view=mRootView

        iv_adver_nomal= view?.findViewById(R.id.iv_adver_nomal)
        iv_close=view?.findViewById(R.id.iv_close)

        iv_adver_nomal?.setOnClickListener(this)
        iv_close?.setOnClickListener(this)
        view?.setOnClickListener(this)
    }

    private fun updataAdverView(params: AdverParameters?) {
        iv_adver_nomal?.let {
            Glide.with(this).load(params?.image)
                .apply(RequestOptions().priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontTransform())
                .into(it)
        }
    }

    override fun setParams(params: AdverParameters?) {
        super.setParams(params)
        updataAdverView(params)
    }

    override fun onClick(v: View?) {
        v?.run {
            when(this.id){
                R.id.iv_adver_nomal->{
                    val intent = Intent(this@NormalOperationAdView.context, MainActivity::class.java)
                    intent.putExtra("jumpType", "urlScheme")
                    intent.putExtra("urlScheme", this@NormalOperationAdView.params?.h5)
                    intent.putExtra("urlDesc", "")
                    this@NormalOperationAdView.context.startActivity(intent)

                    // The callback receives the same params whose h5 link was just sent.
                    iAdvertiseCallback?.onClick(params)
                }
                R.id.iv_close-> {
                    iAdvertiseCallback?.onClose()
                }
                else -> {
                    iAdvertiseCallback?.onClose()
                }
            }

        }

    }
}
