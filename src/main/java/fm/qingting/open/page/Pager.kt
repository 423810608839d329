/*
 * Splits a count of items into numbered pages of pageSize items and returns one PageBean per page,
 * holding its page number and its first and last item numbers, counting up from 1 or, when
 * reversed, down from total.
 */
package fm.qingting.open.page

fun makePageList(reverse: Boolean, total: Int, pageSize: Int = 30): List<PageBean> {
    val pageList = mutableListOf<PageBean>()
    if (!reverse) {
        var pageNum = 1
        var index = total
        while (index >= 1 && total >= index) {
            val pageBean = PageBean()
            pageBean.page = pageNum
            pageBean.start = (pageNum - 1) * pageSize + 1
            // Every page but the last is full, so total 65 gives 1–30, then 31–60, then a partial
            // page 61–65.
            if (index >= pageSize)
                pageBean.end = pageSize * pageNum
            else
                pageBean.end = pageBean.start + index - 1
            pageList.add(pageBean)
            pageNum += 1
            index -= pageSize
        }
    } else {
        var pageNum = 1
        var index = total
        while (index >= 1 && total >= index) {
            val obj = PageBean()
            obj.page = pageNum
            // Reversed pages run downward. Total 65 with pageSize 30 gives 65–36, then 35–6, then
            // 5–1. Total 0 gives no pages.
            obj.start = index
            if (index >= pageSize)
                obj.end = (obj.start - pageSize) + 1
            else
                obj.end = 1
            pageList.add(obj)
            pageNum += 1
            index -= pageSize
        }
    }
    return pageList
}
