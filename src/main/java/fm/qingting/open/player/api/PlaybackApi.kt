/*
 * Wraps two QTDataCenter calls: one fetches a playback address and the other forwards a play
 * record. Each turns an optional Kotlin lambda into a FunctionCallback, and a null lambda is
 * passed on as null.
 */
package fm.qingting.open.player.api

import fm.qingting.qtsdk.QTException
import fm.qingting.qtsdk.api.QTDataCenter
import fm.qingting.qtsdk.entity.Editions

/*
 * 与播放相关的 API 封装
 */
object PlaybackApi {
    /*
     * 获取播放地址
     */
    @JvmStatic
    fun requestPlayUrl(
        cid: Int,
        pid: Int,
        quality: String?,
        channelType: String?,
        callback: ((Editions?, QTException?) -> Unit)?
    ) {
        // A positive pid asks for a program URL with quality and channelType. A pid of zero or
        // less asks for the channel's radio URL, which uses only cid.
        if (pid > 0) QTDataCenter.requestProgramUrl(cid, pid, quality, channelType, callback?.let { FunctionCallback(it) })
        else QTDataCenter.requestRadioUrl(cid, callback?.let { FunctionCallback(it) })
    }
    /*
     * 添加播放记录
     */
    @JvmStatic
    fun addPlayRecord(
        startPosition: Long,
        timeToLive: Int,
        channelId: Int,
        programId: Long,
        duration: Long,
        callback: ((Void?, QTException?) -> Unit)? = null
    ) {
        QTDataCenter.addPlayRecord(
            startPosition,
            timeToLive,
            channelId,
            programId,
            duration,
            callback?.let { FunctionCallback(it) })
    }
}
