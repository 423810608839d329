package fm.qingting.open.page

/**
 * One page of the episode picker: its 1-based number and the first and last program numbers it
 * covers, shown as "start-end".
 */
class PageBean {
    var page = 0
    var start = 0
    var end = 0

    override fun toString() = "$start-$end"
}
