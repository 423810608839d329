/*
 * Hands the coop uid to CoopUidStore.StatsAgent.save, then to QtBridge.callJs as updateCoopUid.
 */
package fm.qingting.open.bridge

import fm.qingting.open.CoopUidStore

object CoopUidBridge {
    fun sendCoopUid(coopUid: String?) {
        CoopUidStore.StatsAgent.save(coopUid)
        QtBridge.callJs("updateCoopUid", coopUid)
    }
}
