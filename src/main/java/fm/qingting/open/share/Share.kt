/*
 * Builds a ShareChannelInfo from the player singleton's current book detail and program data.
 */
package fm.qingting.open.share

import fm.qingting.customize.samsung.play.controller.PlayKT

/**
 * A missing book or program leaves its fields null. Author is the first podcaster's nickname, or
 * null when that list is empty.
 */
fun getShareChannel(): ShareChannelInfo {
    return ShareChannelInfo().apply {
        val playModel = PlayKT.getInstance().playModel
        val bookDetail = playModel.bookDetail
        val programData = playModel.programData
        cid = bookDetail?.id
        cname = bookDetail?.channel_title
        author = bookDetail?.podcasters?.getOrNull(0)?.nickname
        desc = bookDetail?.description
        pid = programData?.id
        pname = programData?.title
        thumb = bookDetail?.smallThumbs
    }
}
