/*
 * Serializable holder for what gets shared, filled in field by field and turned into a short or
 * full share sentence.
 */
package fm.qingting.open.share

import android.text.TextUtils

import java.io.Serializable

class ShareChannelInfo : Serializable {
    var cid: Int? = null
    var cname: String? = null
    var author: String? = null
    var desc: String? = null
    var pid: Int? = null
    var pname: String? = null
    var thumb: String? = null
    //播放链接
    var playUrl: String? = null
    //分享链接
    var shareUrl: String? = null

    /**
     * The author prefix is skipped when author is null or empty. A null pname is written through
     * the string template as the text "null".
     */
    fun shareContentShort(): String {
        val builder = StringBuilder()
        builder.append("我正在听《")
        if (!TextUtils.isEmpty(author)) builder.append("$author:")
        builder.append("$pname》")
        return builder.toString()
    }

    fun shareContent(): String {
        val builder = StringBuilder()
        builder.append("我正在听《")
        if (!TextUtils.isEmpty(author)) builder.append("$author:")
        builder.append("$pname》")
        // The link is appended right after the closing bracket, with no separator. A null shareUrl
        // is appended as "null".
        builder.append(shareUrl)
        return builder.toString()
    }
}
