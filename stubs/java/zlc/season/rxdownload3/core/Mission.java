// Stand-in for RxDownload 3 (zlc.season.rxdownload3), which no registry serves: a download mission.
package zlc.season.rxdownload3.core;

/** One file to fetch from url into savePath/saveName; rangeFlag false asks for one plain stream. */
public class Mission {
    private final String url;
    private final String saveName;
    private final String savePath;
    private final Boolean rangeFlag;
    private final String tag;

    public Mission(String url, String saveName, String savePath, Boolean rangeFlag, String tag) {
        this.url = url;
        this.saveName = saveName;
        this.savePath = savePath;
        this.rangeFlag = rangeFlag;
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public Boolean getRangeFlag() {
        return rangeFlag;
    }

    public String getTag() {
        return tag;
    }
}
