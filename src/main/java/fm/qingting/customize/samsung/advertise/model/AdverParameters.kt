package fm.qingting.customize.samsung.advertise.model

/** What an ad view shows: its picture, its link (h5), its storage type key and its delay in seconds. */
class AdverParameters {
    var id: String = ""
    var reportId: String? = null
    var name: String? = null
    var image: String? = null
    var h5: String? = null
    var type: String? = null
    var delayTime: Int = 0
}
