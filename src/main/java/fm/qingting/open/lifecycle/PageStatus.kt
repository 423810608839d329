/*
 * Page states held in BaseAndroidViewModel.pageStatus.
 */
package fm.qingting.open.lifecycle

enum class PageStatus {
    Loading,
    Content,
    EmptyData,
    Fail,
    Error
}
