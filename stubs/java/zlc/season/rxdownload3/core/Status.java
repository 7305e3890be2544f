// Stand-in for RxDownload 3 (zlc.season.rxdownload3), which no registry serves: a mission's state
// while it downloads (Succeed and Failed are the ends).
package zlc.season.rxdownload3.core;

public class Status {
    private final String url;
    private final long downloadSize;
    private final long totalSize;

    public Status(String url, long downloadSize, long totalSize) {
        this.url = url;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    /** The url of the mission this state belongs to. */
    public String getUrl() {
        return url;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
