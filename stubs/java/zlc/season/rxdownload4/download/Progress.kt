// Stand-in for RxDownload 4 (zlc.season.rxdownload4), which no registry serves: download progress.
package zlc.season.rxdownload4.download

/** Bytes written so far of [totalSize] for the task of [downloadUrl]. */
class Progress(
    val downloadUrl: String,
    val downloadSize: Long,
    val totalSize: Long
)
