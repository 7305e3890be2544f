// Stand-in for RxDownload 3 (zlc.season.rxdownload3), which no registry serves: a finished mission.
package zlc.season.rxdownload3.core;

public class Succeed extends Status {
    public Succeed(Status status) {
        super(status.getUrl(), status.getDownloadSize(), status.getTotalSize());
    }
}
