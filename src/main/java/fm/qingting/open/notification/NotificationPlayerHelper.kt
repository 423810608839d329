/*
 * Builds and keeps up to date the ongoing media-player notification that a Service shows in the
 * foreground, with title, secondary text, cover image and previous, play/pause, next and close
 * buttons. The public setters store one field each and, only when the value changed, call
 * notifyChange, which folds pending requests into a single sendNotification run on the main
 * thread. sendNotification rebuilds both RemoteViews from the current fields, starts a Glide cover
 * load when the thumb url differs from the one already loaded, and posts through startForeground
 * the first time and NotificationManager.notify afterwards. Text and icon colours are worked out
 * once from the system notification template and cached for later builds.
 */
package fm.qingting.open.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import fm.qingting.common.android.getNotificationManager
import fm.qingting.common.exception.ErrorUtil
import fm.qingting.customize.samsung.MainActivity
import fm.qingting.customize.samsung.R

/**
 * Layout resource ids double as the notification id and the PendingIntent request codes, so each
 * is unique within the app.
 */
private const val NOTIFICATION_ID = R.id.notification_id_player
private const val PENDING_CODE_CONTROL = R.id.pending_request_code_play_control

class NotificationPlayerHelper(private val context: Service) {

    companion object {
        /**
         * Static counterpart of the instance cancel, for callers holding only a Context; it
         * removes the same notification by the shared id.
         */
        fun cancel(context: Context) {
            context.getNotificationManager()
                    .cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Thumb url whose bitmap is currently held in bitmap; null while nothing is loaded or a load
     * is still pending.
     */
    private var loadedThumb : String? = null

    private val notificationChannel = context.getString(R.string.notification_channel_player)

    private val nm = context.getNotificationManager()

    private var thumb : String? = null
    private var title : String? = null
    private var info : String? = null
    private var playing = false
    private var bitmap : Bitmap? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    init {
        // Makes sure the channel exists before any notification is posted on it.
        NotificationChannelHelper.checkNotificationChannel(context, notificationChannel, "\u4e09\u661fFM \u64ad\u653e\u5668")
    }

    //pending api have broadcast intent
    private fun getPlayIntent(): PendingIntent {
        val intent = Intent().apply {
            action = "fm.qingting.customize.MEDIA_TOGGLE"
            putExtra("type", "toggleplay")
        }
        // All four control intents share one request code, but their actions differ, so the system
        // keeps them as separate PendingIntents.
        return PendingIntent.getBroadcast(context, PENDING_CODE_CONTROL,intent,PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getPlayNextIntent(): PendingIntent {
        val intent = Intent().apply {
            action = "fm.qingting.customize.MEAID_NEXT"
            putExtra("type", "playnext")
        }
        return PendingIntent.getBroadcast(context, PENDING_CODE_CONTROL,intent,PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getPlayPreIntent(): PendingIntent {
        val intent = Intent().apply {
            action = "fm.qingting.customize.MEAID_PRE"
            putExtra("type", "playpre")
        }
        return PendingIntent.getBroadcast(context, PENDING_CODE_CONTROL,intent,PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getCloseIntent(): PendingIntent {
        val intent = Intent().apply {
            action = "fm.qingting.customize.MEDIA_CLOSE"
        }
        return PendingIntent.getBroadcast(context, PENDING_CODE_CONTROL,intent,PendingIntent.FLAG_UPDATE_CURRENT)
    }

    @Synchronized
    fun setThumb(thumb : String?) {
        // Unchanged values return early, so repeated calls with the same data cause no rebuild;
        // null and null count as equal.
        if (TextUtils.equals(thumb, this.thumb)) return

        this.thumb = thumb
        notifyChange()
    }

    @Synchronized
    fun setTitle(title : String?) {
        if (TextUtils.equals(title, this.title)) return

        this.title = title
        notifyChange()
    }

    @Synchronized
    fun setInfo(info : String?) {
        if (TextUtils.equals(info, this.info)) return

        this.info = info
        notifyChange()
    }

    @Synchronized
    fun setPlaying(playing : Boolean) {
        if (playing == this.playing) return

        this.playing = playing
        notifyChange()
    }

    override fun toString(): String {
        return "NotificationPlayerHelper{" +
                "thumb='" + thumb + '\'' +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", playing=" + playing +
                '}'
    }

    /**
     * Clearing every queued callback before posting means several setter calls made in one
     * main-loop turn, say setTitle then setInfo, produce one sendNotification instead of two.
     */
    private fun notifyChange() {
        logdInDebug { toString() }
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post { sendNotification() }
    }

    @Synchronized
    fun resetForegroundFlag() {
        // From API 28 on, clearing the flag makes the next sendNotification go through
        // startForeground again rather than notify.
        val isP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        if (isP) {
            inForeground = false
        }
    }

    /**
     * False until startForeground has succeeded once; it selects between startForeground and a
     * plain notify in sendNotification.
     */
    private var inForeground = false

    private var mTemplateColors: TemplateColors? = null

    @Synchronized private fun sendNotification() {
        val intent = MainActivity.notifyIntent(context)
        // With SINGLE_TOP, tapping the notification reuses MainActivity when it is already on top
        // instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val notifyPendingIntent = PendingIntent.getActivity(context, R.id.pending_request_code_player, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, notificationChannel)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentIntent(notifyPendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(false)
                .setOngoing(true)


        val contentView: RemoteViews = buildSmallView()
        builder.setContent(contentView)

        val bigContentView: RemoteViews = buildBigView()
        builder.setCustomBigContentView(bigContentView)
        // The built notification keeps references to contentView and bigContentView, and the steps
        // below keep changing those same objects before the notification is posted.
        var notification = builder.build()

        // 修改RemoteView的颜色
        modifyIconsColorIfNeed(contentView, bigContentView)
        // 设置频道信息
        contentView.setTextViewText(R.id.notification_title, title)
        bigContentView.setTextViewText(R.id.notification_title, title)
        contentView.setTextViewText(R.id.notification_secondary, info)
        bigContentView.setTextViewText(R.id.notification_secondary, info)

        // This runs after modifyIconsColorIfNeed, so the play or pause icon chosen here replaces
        // the pause icon that method may have set, because RemoteViews apply their actions in
        // order.
        val iconsColorSelector = needSetWhite()
        if (!playing) {
            contentView.setImageViewResource(R.id.notification_play, if (iconsColorSelector) R.drawable.ic_notify_ctrl_play else R.drawable.ic_notify_ctrl_play)
            bigContentView.setImageViewResource(R.id.notification_play, if (iconsColorSelector) R.drawable.ic_notify_ctrl_play else R.drawable.ic_notify_ctrl_play)
        } else {
            contentView.setImageViewResource(R.id.notification_play, if (iconsColorSelector) R.drawable.ic_notify_ctrl_pause else R.drawable.ic_notify_ctrl_pause)
            bigContentView.setImageViewResource(R.id.notification_play, if (iconsColorSelector) R.drawable.ic_notify_ctrl_pause else R.drawable.ic_notify_ctrl_pause)
        }

        // 需要加载图片
        if (!TextUtils.equals(thumb, loadedThumb)) {
            // Dropping the old bitmap as soon as the url changes keeps a stale cover off the new
            // item. Until a load completes, loadedThumb stays null, so every rebuild in that time
            // starts another request for the same url.
            loadedThumb = null
            bitmap = null
            if (!TextUtils.isEmpty(thumb)) {
                refreshThumb()
            }
        }

        // bitmap
        if (bitmap != null) {
            contentView.setImageViewBitmap(R.id.logoView, bitmap)
            bigContentView.setImageViewBitmap(R.id.notification_cover, bitmap)
        } else {
            // Without a bitmap only the big view falls back to the default cover; the small view's
            // logoView keeps whatever its layout defines.
            bigContentView.setImageViewResource(R.id.notification_cover, R.drawable.ic_channel_cover)
        }
        // build
        try {
            // The first successful post promotes the service with startForeground; later posts
            // with the same id replace that notification in place.
            if (inForeground) {
                nm.notify(NOTIFICATION_ID, notification)
            } else {
                context.startForeground(NOTIFICATION_ID, notification)
                inForeground = true
            }
        } catch (t: Throwable) {
            // A failure here goes to ErrorUtil.throwInDebugMode instead of escaping straight out
            // of the posted runnable.
            ErrorUtil.throwInDebugMode(t)
        }
    }

    @Synchronized
    fun cancel() {
        nm.cancel(NOTIFICATION_ID)
    }

    private fun refreshThumb() {

        if (TextUtils.isEmpty(thumb)) return

        // the requested url, so a late result for an outdated thumb is dropped
        val url = thumb
        // The application context is used so the request is not bound to the service's lifecycle;
        // the result is scaled to 150 by 150.
        Glide.with(context.applicationContext)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>(150, 150) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Locks the helper so the check against thumb and the writes to bitmap and
                        // loadedThumb cannot interleave with a setter. The notifyChange at the end
                        // triggers a rebuild in which thumb equals loadedThumb, so no second load
                        // starts.
                        synchronized(this@NotificationPlayerHelper) {
                            if (!TextUtils.equals(url, thumb)) {
                                return
                            }

                            bitmap = resource
                            loadedThumb = thumb
                            notifyChange()
                        }
                    }
                })

    }

    private fun buildSmallView(): RemoteViews {
        // The layout is resolved from the fixed package name passed here; only the small view has
        // no close button.
        val view: RemoteViews = RemoteViews("fm.qingting.customize.samsung", R.layout.notification)
        view.setOnClickPendingIntent(R.id.notification_next, getPlayNextIntent())
        view.setOnClickPendingIntent(R.id.notification_play, getPlayIntent())
        view.setOnClickPendingIntent(R.id.notification_pre, getPlayPreIntent())
        return view
    }

    private fun buildBigView(): RemoteViews {
        // Using RemoteViews to bind custom layouts into Notification
        val view: RemoteViews = RemoteViews("fm.qingting.customize.samsung", R.layout.notification_bigcontent)
        view.setOnClickPendingIntent(R.id.notification_next, getPlayNextIntent())
        view.setOnClickPendingIntent(R.id.notification_play, getPlayIntent())
        view.setOnClickPendingIntent(R.id.notification_pre, getPlayPreIntent())
        view.setOnClickPendingIntent(R.id.notification_close, getCloseIntent())

        return view
    }

    private fun modifyIconsColorIfNeed(contentView: RemoteViews, bigContentView: RemoteViews) {
        // Below Lollipop nothing is computed, mTemplateColors stays null and needSetWhite always
        // returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        var mTemplateColors = this.mTemplateColors
        // The colours are worked out only on the first call and cached, because this step inflates
        // a layout and queries the system template.
        if (mTemplateColors == null) {
            mTemplateColors = TemplateColors()
            this.mTemplateColors = mTemplateColors
            // The layout is inflated only to read the title colour it declares by default, which
            // is then compared with the system template's title colour.
            val view = LayoutInflater.from(context).inflate(R.layout.notification_bigcontent, null)
            val titleView: TextView = view.findViewById(R.id.notification_title)
            val titleColor = titleView.textColors
            val defaultColor = titleColor.defaultColor
            val templateColors = NotificationTemplateUtil.getTemplateTextColors(context)
            val notificationTitleColor = templateColors[0]
            // The first matching branch wins: the template title colour equals 0x12345678; it
            // differs from the layout default, so the template colours are taken; the layout
            // default is light; otherwise nothing is changed.
            when {
                notificationTitleColor == 0x12345678 -> {
                    mTemplateColors.titleColor = Color.WHITE
                    mTemplateColors.secondaryColor = Color.LTGRAY // ffcccccc
                    mTemplateColors.setNeedModify(true)
                    mTemplateColors.setIconsColor(1)
                }
                defaultColor != notificationTitleColor -> {
                    mTemplateColors.titleColor = templateColors[0]
                    val iconColorLight = isWhite(templateColors[0])
                    if (templateColors[1] != 0x12345678) {
                        mTemplateColors.secondaryColor = templateColors[1]
                    } else {
                        // When the template gives no usable secondary colour, the fallback follows
                        // the brightness of the title colour: light grey next to a light title,
                        // dark grey next to a dark one.
                        mTemplateColors.secondaryColor = if (iconColorLight) Color.LTGRAY else Color.DKGRAY
                    }
                    mTemplateColors.setNeedModify(true)
                    mTemplateColors.setIconsColor(if (iconColorLight) 1 else 0)
                }
                isWhite(defaultColor) -> {
                    mTemplateColors.setNeedModify(true)
                    // Storing 0x12345678 here makes the later checks skip setTextColor, so the
                    // layout's own text colours stay while only the icons are swapped.
                    mTemplateColors.titleColor = 0x12345678
                    mTemplateColors.secondaryColor = 0x12345678
                    mTemplateColors.setIconsColor(1)
                }
                else -> {
                    // nothing to do
                    mTemplateColors.setNeedModify(false)
                }
            }
        }
        // Icons and text colours change only when the cached result asks for a change and isLight
        // reports true.
        if (mTemplateColors.needModify() && mTemplateColors.isLight) {
            bigContentView.setImageViewResource(R.id.notification_pre, R.drawable.ic_notify_ctrl_prev)
            bigContentView.setImageViewResource(R.id.notification_play, R.drawable.ic_notify_ctrl_pause)
            bigContentView.setImageViewResource(R.id.notification_next, R.drawable.ic_notify_ctrl_next)
            bigContentView.setImageViewResource(R.id.notification_close, R.drawable.ic_notify_ctrl_close)
            contentView.setImageViewResource(R.id.notification_play, R.drawable.ic_notify_ctrl_pause)
            contentView.setImageViewResource(R.id.notification_next, R.drawable.ic_notify_ctrl_next)
            val titleColor = mTemplateColors.titleColor
            val secondaryColor = mTemplateColors.secondaryColor
            // A colour equal to 0x12345678 is never applied, so that view keeps its layout colour.
            if (titleColor != 0x12345678) {
                bigContentView.setTextColor(R.id.notification_title, titleColor)
            }
            if (secondaryColor != 0x12345678) {
                bigContentView.setTextColor(R.id.notification_secondary, secondaryColor)
            }
            if (titleColor != 0x12345678) {
                contentView.setTextColor(R.id.notification_title, titleColor)
            }
            if (secondaryColor != 0x12345678) {
                contentView.setTextColor(R.id.notification_secondary, secondaryColor)
            }
        }
    }

    private fun needSetWhite(): Boolean {
        val mTemplateColors = this.mTemplateColors
        // False until modifyIconsColorIfNeed has cached a result, and false again when that result
        // asks for no change.
        return mTemplateColors != null && mTemplateColors.needModify() && mTemplateColors.isLight
    }

    /**
     * Averages the three channels with integer division and ignores alpha: 0xFFCCCCCC averages 204
     * and counts as white, 0xFF808080 averages 128 and does not, since the test is strictly
     * greater than 128.
     */
    private fun isWhite(color: Int): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val average = (red + green + blue) / 3
        return average > 128
    }

    private fun logdInDebug(function: () -> String) {}
}
