/*
 * Turns five app-specific broadcast actions into player commands. Previous, toggle and next go to
 * the PlayKT singleton. Either close action exits the current MainActivity and cancels the player
 * notification. The owner calls register to start receiving these actions and unregister to stop,
 * and both calls catch any exception so they never throw to the caller.
 */
package fm.qingting.open.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import fm.qingting.customize.samsung.MainActivity
import fm.qingting.customize.samsung.common.App
import fm.qingting.customize.samsung.play.controller.PlayKT
import fm.qingting.open.notification.NotificationPlayerHelper

class MediaControlReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return

        when (intent.action) {
            "fm.qingting.customize.MEAID_PRE" -> {
                // Ends delivery of an ordered broadcast to later receivers before the command
                // runs, and every branch does the same.
                abortBroadcast()
                PlayKT.getInstance().previous()
            }
            "fm.qingting.customize.MEDIA_TOGGLE" -> {
                abortBroadcast()
                PlayKT.getInstance().playOrPause()
            }
            "fm.qingting.customize.MEAID_NEXT" -> {
                abortBroadcast()
                PlayKT.getInstance().next()
            }
            "fm.qingting.customize.CLOSE_APPLICATION", "fm.qingting.customize.MEDIA_CLOSE" -> {
                abortBroadcast()
                // The exit only happens when the current activity is a MainActivity, but the
                // notification is cancelled in every case, even with no current activity.
                App.getApp().currentActivity?.let {
                    (it as? MainActivity)?.doExit()
                }
                NotificationPlayerHelper.cancel(context)
            }
        }
    }

    fun register(context: Context) {
        try {
            val filter = IntentFilter().apply {
                addAction("fm.qingting.customize.MEDIA_TOGGLE")
                addAction("fm.qingting.customize.MEAID_NEXT")
                addAction("fm.qingting.customize.MEAID_PRE")
                addAction("fm.qingting.customize.MEDIA_CLOSE")
                addAction("fm.qingting.customize.CLOSE_APPLICATION")
            }
            // If registration throws, the exception is caught below and not rethrown.
            context.registerReceiver(this, filter)
        } catch (e: Exception) {

        }
    }

    fun unregister(context: Context) {
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {

        }
    }

}
