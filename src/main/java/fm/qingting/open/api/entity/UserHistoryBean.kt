/*
 * Holds one listen-history entry for the server, with JSON names taken from SerializedName, and
 * from copies a local Album into it. The time property gives the play moment in epoch seconds. It
 * parses playTime with FMT_TIME when set and otherwise falls back to updateTime, the creation
 * time.
 */
package fm.qingting.open.api.entity

import com.google.gson.annotations.SerializedName
import fm.qingting.customize.samsung.common.db.pojo.Album
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat

class UserHistoryBean : Serializable {

    @SerializedName("play_time")
    var playTime: String? = null
    @SerializedName("channel_name")
    var channelName: String? = null
    @SerializedName("channel_id")
    var channelId: Int? = null
    /**
     * Left at this default by from, so every converted album is sent as this type.
     */
    @SerializedName("type")
    var channelType: String = "channel_ondemand"
    @SerializedName("program_name")
    var programName: String? = null
    @SerializedName("program_id")
    var programId: Int? = null
    @SerializedName("play_duration")
    var duration: Int = 0
    @SerializedName("position")
    var position: Int = 0
    @SerializedName("title")
    var title: String? = null
    @SerializedName("thumb")
    var thumb: String? = null
    /**
     * Has no SerializedName, so Gson serializes it under its field name.
     */
    var updateTime: Long = System.currentTimeMillis() / 1000

    // 播放时间（秒），没有播放时间时使用更新时间
    val time: Long
        @Throws(ParseException::class)
        get() {
            if (playTime != null) {
                // Throws ParseException when playTime does not match FMT_TIME, and the text is
                // read in the device's default time zone.
                val date = FMT_TIME.parse(playTime)
                return date.time / 1000
            }
            return updateTime
        }

    companion object {
        /**
         * Shared by all instances; SimpleDateFormat keeps parsing state, so time should not be
         * read from several threads at once.
         */
        val FMT_TIME = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        fun from(album: Album): UserHistoryBean {
            val historyBean = UserHistoryBean()
            historyBean.playTime = album.playTime
            historyBean.title = album.albumName
            // Album fields map onto channel fields and audio fields onto program fields, and
            // albumName fills both title and channelName.
            historyBean.channelId = album.albumId
            historyBean.programId = album.audioId
            historyBean.channelName = album.albumName
            historyBean.programName = album.audioName
            historyBean.thumb = album.albumSmallImageUrl
            historyBean.duration = album.playDuration.toInt()
            // Integer division truncates, so a playProgress of 65432 gives a position of 65.
            historyBean.position = (album.playProgress / 1000).toInt()
            return historyBean
        }

    }
}
