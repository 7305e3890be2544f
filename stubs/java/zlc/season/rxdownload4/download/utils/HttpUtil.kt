// Stand-in for RxDownload 4 (zlc.season.rxdownload4), which no registry serves: URL helpers.
package zlc.season.rxdownload4.download.utils

/** The last path segment of [url], without fragment or query; "" when there is none. */
fun getFileNameFromUrl(url: String): String {
    var path = url.substringBefore('#').substringBefore('?')
    path = path.substringAfter("://", path)
    val slash = path.lastIndexOf('/')
    return if (slash < 0) "" else path.substring(slash + 1)
}
