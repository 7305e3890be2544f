// Stand-in for RxDownload 4 (zlc.season.rxdownload4), which no registry serves: a download task.
package zlc.season.rxdownload4.download.task

/** One file to fetch from [url] into [savePath]/[saveName]; [taskName] names it in the records. */
class Task(
    val url: String,
    val taskName: String,
    val saveName: String,
    val savePath: String
)
