// Stand-in for RxDownload 3 (zlc.season.rxdownload3), which no registry serves: a failed mission.
package zlc.season.rxdownload3.core;

public class Failed extends Status {
    private final Throwable throwable;

    public Failed(Status status, Throwable throwable) {
        super(status.getUrl(), status.getDownloadSize(), status.getTotalSize());
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
