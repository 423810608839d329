/*
 * Creates each notification channel id at most once per process on Android O and later, and
 * records handled ids in a shared set. Earlier versions return without doing anything.
 */
package fm.qingting.open.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.collection.ArraySet

import fm.qingting.common.android.getNotificationManager

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object NotificationChannelHelper {
    private val checkedChannels = ArraySet<String>()

    @JvmStatic
    @JvmOverloads
    fun checkNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_LOW,
        prepareChannel: ((NotificationChannel) -> Unit)? = null
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val notificationManager = context.getNotificationManager()

        // The manager is fetched before this check. An id already in the set is skipped even when
        // the name or importance passed now differ.
        if (checkedChannels.contains(channelId)) {
            return
        }

        NotificationChannel(channelId, channelName, importance).also {
            // prepareChannel runs before creation, so its settings are part of the channel that is
            // created.
            prepareChannel?.invoke(it)

            notificationManager.createNotificationChannel(it)

            checkedChannels.add(channelId)
        }
    }
}
