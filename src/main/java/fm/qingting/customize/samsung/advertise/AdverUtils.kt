/*
 * Picks at most one pop-up and one floating advert from a channel-windows result for a home or
 * category page, preloads their pictures off the main thread, then shows each after its own delay.
 * initAdverData filters candidates with canPopShow and canShowSlide, which read per-type daily
 * counters and per-id flags in SPUtil plus in-memory sets. The delayed runnables call markShownPop
 * or markShownFloat just before display, and cancel themselves when the activity is destroyed.
 * Counters are stored as "dayKey&count" strings keyed by type, and the write and read sides build
 * the day key the same way. All state lives in one shared instance, so it spans pages for the life
 * of the process.
 */
package fm.qingting.customize.samsung.advertise

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import fm.qingting.customize.samsung.advertise.model.AdverParameters
import fm.qingting.customize.samsung.advertise.model.ChannelWindowItem
import fm.qingting.customize.samsung.advertise.model.ChannelWindowsResult
import fm.qingting.customize.samsung.advertise.view.BaseLifecycleObject
import fm.qingting.customize.samsung.advertise.view.SlideAdverView
import fm.qingting.customize.samsung.base.utils.SPUtil
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils
import fm.qingting.customize.samsung.dialog.OperationDialog
import fm.qingting.customize.samsung.util.subscribeIgnoringIoException
import fm.qingting.open.util.XmlStore

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlin.jvm.internal.Ref

/**
 * The private constructor and Holder object give one shared instance, so popShowFlags and
 * mClosedIdsInLifeCycle are common to every page.
 */
class AdverUtils private constructor() {

    /**
     * 记录某个pop  type已经显示过
     */
    private val popShowFlags = mutableMapOf<String, Boolean>()

    /**
     * Ids passed to markClosedInLifeCycle; kept only in memory, so they last until the process
     * ends.
     */
    private val mClosedIdsInLifeCycle = HashSet<String>()
    /**
     * Both limits start at 3 and are overwritten by initAdverData with max_show_times from the
     * matching entry on each call.
     */
    var popMaxShowTims: Int = DefaultMaxShowTims
    var slideMaxShowTims: Int = DefaultMaxShowTims

    private object Holder {
        var instance = AdverUtils()
    }

    companion object {
        var DefaultMaxShowTims: Int = 3
            private set

        val instance: AdverUtils
            get() = Holder.instance
        /**
         * Bound to the main looper so dialogs and view updates run on the UI thread whatever
         * thread schedules them; onDestroy removes callbacks through this same handler.
         */
        var mainHandler = Handler(Looper.getMainLooper())

        const val FLOAT_PAGE_HOME = "float_home"
        const val PAGE_HOME = "home"
        const val PAGE_CATEGORY = "category"
        const val FLOAT_PAGE_CATEGORY = "float_category"

        /**
         * initAdverData builds types as entry type plus "_" plus page, e.g. "pop-up" and "home"
         * give "pop-up_home", which must equal these constants for lessThenDayMaxCount to accept
         * them.
         */
        const val POP_PAGE_HOME = "pop-up_home"
        const val POP_PAGE_CATEGORY = "pop-up_category"
    }

    /**
     * Only "0" means home; any other id, including an empty one, is a category page.
     */
    fun getType(catagoryId: String): String {
        return if (catagoryId == "0") PAGE_HOME else PAGE_CATEGORY
    }

    /**
     * A null par does nothing. The dialog is built now but shown only when the delayed runnable
     * fires.
     */
    fun showPopAdViews(activity: FragmentActivity, par: AdverParameters?) {
        if (par == null) {
            return
        }
        val delayTime = par.delayTime
        val dialog = OperationDialog.newInstance(par)
        val runnable = Runnable {
            // Nothing opens over the privacy consent of the first start (nor is counted as shown).
            if (XmlStore.open(activity)["key_show_privacy", true]) return@Runnable
            // 记录弹框已展示
            markShownPop(par, par.type)
            dialog.showDialog(activity, OperationDialog.TAG)
        }
        // delayTime is in seconds, so a delay of 3 posts the runnable 3000 ms later.
        mainHandler.postDelayed(runnable, (delayTime * 1000).toLong())

        // Removes the pending runnable when the activity is destroyed, so the dialog is not opened
        // on a dead activity and no show is counted. Each call registers its own observer.
        val o = object: BaseLifecycleObject() {
            override fun onDestroy() {
                super.onDestroy()
                mainHandler.removeCallbacks(runnable)
            }
        }
        o.registryLifecycle(activity.lifecycle)
    }

    fun showSlideAdViews(activity: FragmentActivity, slideAdverView: SlideAdverView?, par: AdverParameters?) {
        if (par == null) {
            return
        }
        val delayTime = par.delayTime
        val runnable = Runnable {
            // When the view already shows an advert with the same id, the runnable neither counts
            // a show nor resets the view.
            val id: String? = slideAdverView?.params?.id
            if (id != par.id) {
                // 记录浮窗已展示
                markShownFloat(par, par.type)
                slideAdverView?.setParams(par)
            }
        }
        mainHandler.postDelayed(runnable, (delayTime * 1000).toLong())

        val o = object: BaseLifecycleObject() {
            override fun onDestroy() {
                super.onDestroy()
                mainHandler.removeCallbacks(runnable)
            }
        }
        o.registryLifecycle(activity.lifecycle)
    }

    /**
     * Returns early when data is null or empty. Filtering and image loading run on the io
     * scheduler.
     */
    fun initAdverData(activity: FragmentActivity, slideAdverView: SlideAdverView, catagoryId: String, channelWindowsResult: ChannelWindowsResult) {

        val data = channelWindowsResult.data
        if ((data?.size ?: 0) <= 0) return

        val type = getType(catagoryId)
        val single = Single.just(channelWindowsResult)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .flatMap {
                                    // firstOrNull's predicate writes delayTime, name and type into
                                    // each item it tests, in order, until one passes canPopShow.
                                    // Items after the match are left unchanged.
                                    val popInfoFltered = it.data?.firstOrNull { item -> "pop-up" == item.type }?.run {
                                        // 全局Pop广告限制每屏次数
                                        popMaxShowTims = this.max_show_times
                                        this.items?.firstOrNull { channel ->
                                            channel.delayTime = duration
                                            channel.name = name
                                            channel.type = "${this.type}_$type"
                                            // 约束逻辑判断。满足条件才展示
                                            canPopShow(channel, channel.type, max_show_times)
                                        }
                                    }

                                    // Same as the pop-up branch but for the first "float" entry,
                                    // giving types such as "float_category".
                                    val showInfoFiltered = it.data?.firstOrNull { item -> "float" == item.type }?.run {
                                        // 全局Slide广告限制每屏次数
                                        slideMaxShowTims = this.max_show_times

                                        this.items?.firstOrNull { channel ->
                                            channel.delayTime = duration
                                            channel.name = name
                                            channel.type = "${this.type}_$type"
                                            // 约束逻辑判断。满足条件才展示
                                            canShowSlide(channel, channel.type, max_show_times)
                                        }
                                    }

                                    // The Ref holder lets the error lambdas below clear a field on
                                    // the same AdverInfo that is emitted at the end.
                                    val tempInfo = Ref.ObjectRef<AdverInfo>().apply {
                                        this.element = AdverInfo(transformAdverParameters(popInfoFltered), transformAdverParameters(showInfoFiltered))
                                    }
                                    val arrayList = ArrayList<Completable>()
                                    if (popInfoFltered != null) {
                                        // A candidate without a picture is still shown; only its
                                        // preload is skipped.
                                        popInfoFltered.pic?.run {
                                            val itemPop = GlideUtils
                                                    .loadImage(activity, this)
                                                    .onErrorComplete {
                                                        tempInfo.element!!.popInfo = null; return@onErrorComplete true
                                                    }
                                            arrayList.add(itemPop)
                                        }
                                    }
                                    if (showInfoFiltered != null) {
                                        showInfoFiltered.pic?.run {
                                            val itemShow = GlideUtils
                                                    .loadImage(activity, this)
                                                    .onErrorComplete {
                                                        tempInfo.element!!.slideInfo = null
                                                        return@onErrorComplete true
                                                    }
                                            arrayList.add(itemShow)
                                        }
                                    }

                                    // concat runs the loads one after another, then emits the
                                    // AdverInfo. With no loads it emits at once.
                                    val toSingleDefault = Completable.concat(arrayList).toSingleDefault(tempInfo.element!!)
                                    toSingleDefault
                                }

        subscribeIgnoringIoException(single) {
            // Both calls accept null and return at once for it; each schedules its own delayed
            // display.
            showPopAdViews(activity, it?.popInfo)
            showSlideAdViews(activity, slideAdverView, it?.slideInfo)
        }
    }

    /**
     * 触发了展示。存储信息
     */
    fun markShownPop(info: AdverParameters?, type: String?) {
        if (info == null) return
        // This flag is in memory only, so canPopShow offers each pop type once per process. A null
        // type is stored under an empty key.
        popShowFlags[type ?: ""] = true

        // Counter format is "dayKey&count", with "0&0" when nothing is stored. If the stored day
        // key equals today's, the count goes up by one, e.g. "&2" becomes "&3"; on any other day
        // it restarts at "&1".
        val popShowTime = SPUtil.getString(type, "0&0")
        val split2 = popShowTime.split("&")
        val tempDayTime = split2[0]
        val tempTimes = split2[1].toInt() + 1
        val currentTimeMillis = System.currentTimeMillis()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val year = calendar.get(Calendar.YEAR)
        // The day key is the year followed by the day of year, unpadded, matching what
        // lessThenDayMaxCount compares against.
        val currentData_ = "$year$dayOfYear"

        // 广告位
        SPUtil.putBoolean("interstice_${info.id}", true)
        SPUtil.putString(type, if (tempDayTime == currentData_) "$currentData_&$tempTimes" else "$currentData_&1")
    }

    /**
     * 触发了展示。存储信息
     */
    fun markShownFloat(info: AdverParameters?, type: String?) {
        // Updates the same daily counter as markShownPop, but sets no per-id flag and no in-memory
        // flag.
        if (info == null) return

        val popShowTime = SPUtil.getString(type, "0&0")
        val split2 = popShowTime.split("&")
        val tempDayTime = split2[0]
        val tempTimes = split2[1].toInt() + 1
        val currentTimeMillis = System.currentTimeMillis()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val year = calendar.get(Calendar.YEAR)
        val currentData_ = "$year$dayOfYear"

        // 广告位
        SPUtil.putString(type, if (tempDayTime == currentData_) "$currentData_&$tempTimes" else "$currentData_&1")
    }

    /**
     * Pop Item 是否满足约束。true满足展示条件
     */
    internal fun canPopShow(info: ChannelWindowItem?, type: String, maxShowCount: Int): Boolean {
        // A pop is offered only if its id was never shown, today's count for its type is below the
        // limit, and its type has not been shown in this process.
        if (info == null) return false
        // 数据层满足约束
        // 1、是否已展示过
        // 2、当前是否满了1天展示次数
        if (hasShown(info.id) || !lessThenDayMaxCount(type, maxShowCount)) {
            return false
        }
        // 控件层满足控制
        // 1、首页只展示一次
        // 2、品类页只展示一次
        return if (popShowFlags[type] == true) {
            false
        } else {
            true
        }
    }

    /**
     * A null info is ignored. An id added here is rejected by canShowSlide until the process ends.
     */
    fun markClosedInLifeCycle(info: AdverParameters?) {
        if (info == null) return
        mClosedIdsInLifeCycle.add(info.id)
    }

    /**
     * Item 是否满足约束。
     */
    internal fun canShowSlide(info: ChannelWindowItem?, type: String, maxShowCount: Int): Boolean {
        if (info == null) return false
        // 同一个生命周期内，已关闭的广告id，不用在展示。
        return !mClosedIdsInLifeCycle.contains(info.id)
    }

    /**
     * 是未超出最大展示次数。
     *
     * @param type
     * @param maxShowCount
     * @return 满足返回true
     */
    private fun lessThenDayMaxCount(type: String, maxShowCount: Int): Boolean {
        val currentTimeMillis = System.currentTimeMillis()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val year = calendar.get(Calendar.YEAR)
        val currentData_ = "$year$dayOfYear"
        when (type) {
            FLOAT_PAGE_HOME,
            POP_PAGE_CATEGORY,
            FLOAT_PAGE_CATEGORY,
            POP_PAGE_HOME -> {

                val popShowTime = SPUtil.getString(type, "0&0")
                val split2 = popShowTime.split("&")
                val tempDayTime = split2[0]
                val tempTimes = split2[1].toInt()
                // 当天是否已经显示
                return if (TextUtils.equals(tempDayTime, currentData_) && tempTimes >= maxShowCount) {
                    false
                } else true
            }
        }
        return false
    }

    /**
     * Pop Item 是否展示过
     */
    private fun hasShown(id: String): Boolean {
        // Reads the permanent per-id flag set by markShownPop.
        return SPUtil.getBoolean("interstice_$id", false)
    }

    /**
     * Copies the item into display parameters: title becomes name, pic becomes image, url becomes
     * h5. delayTime and type carry the values written during filtering. A null item gives null.
     */
    fun transformAdverParameters(item: ChannelWindowItem?): AdverParameters? {
        if (item == null) {
            return null
        }
        val info = AdverParameters()
        info.id = item.id
        info.reportId = item.reportId
        info.name = item.title
        info.image = item.pic
        info.h5 = item.url
        info.type = item.type
        info.delayTime = item.delayTime
        return info
    }

    /**
     * The fields are mutable so a failed image load can clear one slot while the other is kept.
     */
    class AdverInfo constructor(
        var popInfo: AdverParameters? = null,
        var slideInfo: AdverParameters? = null
    )
}
