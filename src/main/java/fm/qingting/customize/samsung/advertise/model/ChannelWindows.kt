package fm.qingting.customize.samsung.advertise.model

import fm.qingting.customize.samsung.base.http.model.BaseModel

/** The operation windows (ads) of a tab: media/v7/windows. */
class ChannelWindowsResult : BaseModel() {
    var data: List<ChannelWindowGroup>? = null
}

/** A group of windows: "pop-up" or "float", shown at most max_show_times a day. */
class ChannelWindowGroup {
    var type: String? = null
    var max_show_times: Int = 0
    var duration: Int = 0
    var name: String? = null
    var items: List<ChannelWindowItem>? = null
}

class ChannelWindowItem {
    var id: String = ""
    var reportId: String? = null
    var title: String? = null
    var pic: String? = null
    var url: String? = null
    var type: String = ""
    var delayTime: Int = 0
    var name: String? = null
}
