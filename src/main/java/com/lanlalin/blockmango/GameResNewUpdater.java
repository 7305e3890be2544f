/*
 * Downloads a game resource archive into a per-game temp folder, then either merges it into the
 * game's existing zip through ZipUtil or renames it to become that zip, and reports progress and
 * outcome to a GameResUpdaterListener. The constructor registers three Messenger handlers under
 * the message keys, and the download callback created by execute posts those keys, so progress and
 * results reach the listener only through the Messenger. The success handler runs the zip work on
 * an Rx observable, writes the version file unless it failed, and maps the resulting ZipStatus to
 * onFailed or onSuccess. A separate mergeZip pair rebuilds a target zip from a moved-aside copy
 * plus a source zip, filtered by the source's checksums.md5 listing.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.os.RecoverySystem;
import android.util.Log;

import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.file.callback.ProgressObserver;
import com.lanlalin.file.download.RxDownloader;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.task.DownloadTask;
import com.lanlalin.greendao.rx.RxSchedulers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

/**
 * 用来下载更新游戏资源的工具类
 */

public class GameResNewUpdater {

    /**
     * Message payload sent from the download callback to the progress handler; progress is a whole
     * percent, truncated from the downloader's percent value.
     */
    public class DownloadProgress{
        public int progress;
        public long currentSize;
        public long totalSize;
    }

    /**
     * These keys link the callbacks posted in execute to the handlers registered in the
     * constructor, so both sides must use the same value.
     */
    private static String MSG_DOWNLOAD_PROGRESS = "MSG_GAMERESDOWNLOAD_PROGRESS";
    private static String MSG_DOWNLOAD_SUCESS = "MSG_GAMERESDWONLOAD_SUCESS";
    private static String MSG_DOWNLOAD_FAILED = "MSG_GAMERESDOWNLOAD_FAILED";

    private GameResUpdaterListener listener;

    private String downloadUrl;

    private String updateFileName;

    private String downLoadGameName;

    /**
     * Written into the version file after any non-failing update.
     */
    private int currentVersion = -1;

    private Context mContext;

    /**
     * Handed to ZipUtil.zipMerge; it stays null unless setProgressListener is called before the
     * download succeeds.
     */
    private RecoverySystem.ProgressListener progressListener;

    public GameResNewUpdater(Context context, GameResUpdaterListener listener,String gamePath,int currentVersion, String downloadUrl) {
        this.listener = listener;
        this.mContext = context;
        this.downloadUrl = downloadUrl;
        downLoadGameName = gamePath;
        this.currentVersion = currentVersion;

        // The int and long fields widen to double to match the listener signature.
        Messenger.getDefault().register(this, MSG_DOWNLOAD_PROGRESS, DownloadProgress.class,
                downloadProgress -> listener.onProgress(downloadProgress.progress,downloadProgress.currentSize,downloadProgress.totalSize));
        // The failure and success handlers unregister this instance first, so a terminal message
        // ends all further delivery to it, progress included.
        Messenger.getDefault().register(this, MSG_DOWNLOAD_FAILED, () -> {
            Messenger.getDefault().unregister(this);
            listener.onFailed();
        });
        Messenger.getDefault().register(this, MSG_DOWNLOAD_SUCESS, () -> {
            Messenger.getDefault().unregister(this);
            onDownloadSusses();
        });

    }

    /**
     * Each line is split at '*': the right part is the key and the left part, with spaces removed,
     * is the value, e.g. "ab12 *res/a.png" gives key "res/a.png" and value "ab12". A line without
     * '*' throws, and a repeated key keeps the last line's value.
     */
    private Map<String, String> getGameResFilesMd5Reg(InputStream stream) throws Exception
    {
        Map<String, String> md5s = new HashMap<>();
        InputStreamReader fr = new InputStreamReader(stream, "UTF-8");
        BufferedReader br = new BufferedReader(fr);
        String line;
        while ((line = br.readLine()) != null) {
            String array[] = line.split("\\*");
            md5s.put(array[1], array[0].replace(" ",""));
        }
        br.close();
        fr.close();
        return md5s;
    }

    /**
     * Reads the stream to its end and decodes it as UTF-8; any exception yields null. The stream
     * is not closed here.
     */
    private String getStringFromInputStream(InputStream is) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            int read = 0;
            byte[] bytes = new byte[1024];
            while ((read = is.read(bytes)) != -1) {
                os.write(bytes, 0, read);
            }
            return os.toString("UTF-8");
        } catch (Exception e) {
        }
        return null;
    }

    private void onDownloadSusses(){
        //拿到新的资源包之后,对文件进行相应的操作
        Observable.create(new Observable.OnSubscribe<ZipUtil.ZipStatus>() {

            @Override
            public void call(Subscriber<? super ZipUtil.ZipStatus> subscriber) {
                // For a game name "g" this is <temp root>g/g.zip, the zip that an earlier update
                // left in place; updateFileName must already be set by execute.
                String LOCAL_FILE = EngineEnv.v2().getMapTempRootPath() + downLoadGameName + "/" + downLoadGameName + ".zip";
                File localFile = new File(LOCAL_FILE);
                // The rename branch keeps this default, so a first download with no local zip also
                // ends in onSuccess(true).
                ZipUtil.ZipStatus status = ZipUtil.ZipStatus.MERGE_SUCCESS;
                String fileName = updateFileName;
                String updateUrl = EngineEnv.v2().getMapTempRootPath() + downLoadGameName + "/" + updateFileName;
                // An existing local zip is merged with the downloaded update; otherwise the
                // download itself is renamed to <name>.zip in the same folder.
                if (localFile.exists()) {

                    String rootPath = EngineEnv.v2().getMapRootPath() + downLoadGameName;
                    ZipUtil util = new ZipUtil(localFile.getAbsolutePath(), rootPath);
                    status = util.zipMerge(localFile.getAbsolutePath(), updateUrl, progressListener);
                } else {
                    String fromDir = EngineEnv.v2().getMapTempRootPath() + downLoadGameName;
                    CommonHelper.renameFile(fromDir, fileName, downLoadGameName + ".zip");
                }
                // The downloaded file under its original name is removed in both branches; after a
                // rename it is normally already gone.
                new File(updateUrl).delete();

                if (status == ZipUtil.ZipStatus.FAILURE) {
                    localFile.delete();
                } else {
                    String newVsersion = String.valueOf(currentVersion);
                    // Unlike the other paths, this one inserts an extra "/" after the temp root.
                    String updateVersion = EngineEnv.v2().getMapTempRootPath() + "/" + downLoadGameName + "/version";
                    writeStringToFile(newVsersion, updateVersion);
                }
                // An exception thrown inside call is routed by Rx to the empty onError, so the
                // listener then gets neither onFailed nor onSuccess.
                subscriber.onNext(status);
                subscriber.onCompleted();
            }
        }).compose(RxSchedulers.<ZipUtil.ZipStatus>applySchedulers()).subscribe(new Observer<ZipUtil.ZipStatus>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ZipUtil.ZipStatus zipStatus) {
                // MERGE_SUCCESS reports merged=true and SUCCESS reports merged=false; any other
                // status produces no callback.
                switch (zipStatus) {
                    case FAILURE:
                        listener.onFailed();
                        break;
                    case MERGE_SUCCESS:
                        listener.onSuccess(true);
                        break;
                    case SUCCESS:
                        listener.onSuccess(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Overwrites the file rather than appending and encodes with the platform default charset;
     * errors are only logged, so callers cannot tell if the write failed.
     */
    private void writeStringToFile(String content, String filePath) {
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(filePath, false);
            outStream.write(content.getBytes());
        } catch (Exception e) {
            Log.e("GameResNewUpdater", "write failed: " + filePath, e);
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (Exception e) {
                    Log.e("GameResNewUpdater", "close failed: " + filePath, e);
                }
            }
        }
    }

    public void execute(){

        // The saved name is the text after the last '/', e.g. a URL ending in /pack_3.zip gives
        // pack_3.zip; with no '/' the whole string is used.
        updateFileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        String savePath = EngineEnv.v2().getMapTempRootPath() + downLoadGameName + "/";

        DownloadInfo download = new DownloadInfo();
        download.setSaveName(updateFileName)
                .setSavePath(savePath)//定义文件下载保存的位置
                .setUrl(downloadUrl);

        DownloadTask task = new DownloadTask();
        task.setInfos(download);
        //初始化下载对象，设置相关参数
        task.setCallback(new ProgressObserver() {
            @Override
            public void onComplete(Progress progress) {
                // The callbacks post messages instead of calling the listener, so every outcome
                // goes through the handlers registered in the constructor.
                Messenger.getDefault().sendNoMsg(MSG_DOWNLOAD_SUCESS);
            }

            @Override
            public void onError(Throwable e) {
                Messenger.getDefault().sendNoMsg(MSG_DOWNLOAD_FAILED);
            }

            @Override
            public void onNext(Progress progress) {
                DownloadProgress progressData = new DownloadProgress();
                // intValue truncates, so 99.7 percent is reported as 99.
                progressData.progress = progress.percent().intValue();
                progressData.totalSize = progress.getTotalSize();
                progressData.currentSize = progress.getDownloadSize();
                Messenger.getDefault().send(progressData,MSG_DOWNLOAD_PROGRESS);
            }
        });

        new RxDownloader(task).start();
    }

    /**
     * Copies each entry of zipFile into zos, skipping names present in skip and, when keepFiles is
     * given, names absent from its keys. Directories get an entry with no data. Filtering by skip
     * keeps a later pass over skip's own entries from writing a duplicate name.
     */
    public void mergeZip(ZipOutputStream zos, ZipFile zipFile, ZipFile skip, Map<String,String> keepFiles) throws Exception
    {
        Enumeration<? extends ZipEntry> en = zipFile.entries();
        ZipEntry zipEntry;
        byte[] buf = new byte[1024 * 8];
        int readLen = 0;

        while (en.hasMoreElements())
        {
            zipEntry = (ZipEntry) en.nextElement();
            if (skip != null) {
                if (skip.getEntry(zipEntry.getName()) != null) {
                    continue;
                }
            }

            if (keepFiles != null) {
                if (keepFiles.get(zipEntry.getName()) == null) {
                    continue;
                }
            }

            zos.putNextEntry(new ZipEntry(zipEntry.getName()));
            if (!zipEntry.isDirectory()) {
                InputStream is = zipFile.getInputStream(zipEntry);
                while ((readLen = is.read(buf, 0, 1024 * 8)) != -1) {
                    zos.write(buf, 0, readLen);
                }
            }
            zos.closeEntry();
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public GameResNewUpdater setProgressListener(RecoverySystem.ProgressListener progressListener){
        this.progressListener = progressListener;
        return this;
    }

    /**
     * 重写并覆盖但前的zip包，合并
     * @param targetZip 当前的zip包，要被覆盖的
     * @param sourceZip 需要合并进去的
     */
    public boolean mergeZip(String targetZip, String sourceZip)
    {
        ZipOutputStream zos = null;
        ZipFile zip1 = null;
        ZipFile zip2 = null;

        String tmpZip = null;
        try
        {
            // The target is moved aside and rewritten: first the old entries that the source lacks
            // but lists in checksums.md5, so unlisted old files are dropped, then every entry of
            // the source.
            tmpZip = targetZip + ".tmp";
            File fCurrent = new File(targetZip);
            File fTmp = new File(tmpZip);
            fCurrent.renameTo(fTmp);

            zos = new ZipOutputStream(new FileOutputStream(targetZip));
            zip1 = new ZipFile(tmpZip);
            zip2 = new ZipFile(sourceZip);
            // If the source has no checksums.md5, getEntry returns null and getInputStream throws,
            // which sends control to the restore path below.
            ZipEntry zipEntry = zip2.getEntry("checksums.md5");
            Map<String, String> md5s = null;
            md5s = getGameResFilesMd5Reg(zip2.getInputStream(zipEntry));
            mergeZip(zos, zip1, zip2, md5s);
            zip1.close();

            mergeZip(zos, zip2, null, null);
            zip2.close();

            zos.close();
        }
        catch (Exception e)
        {
            // On any failure everything is closed, the moved-aside copy replaces the partial
            // target, and false is returned.
            Log.i("ZipUtil error ", String.valueOf(e.getMessage()));
            closeQuietly(zos, zip1, zip2);
            if (tmpZip != null) {
                File fTmp = new File(tmpZip);
                if (fTmp.exists()) {
                    File fTarget = new File(targetZip);
                    fTarget.delete();
                    fTmp.renameTo(fTarget);
                }
            }
            return false;
        }
        finally {
            // Runs on both paths; closing an already closed stream or zip is harmless, and after a
            // restore the temp name no longer exists.
            closeQuietly(zos, zip1, zip2);
            // The moved-aside copy, if still present, is deleted.
            if (tmpZip != null) {
                new File(tmpZip).delete();
            }
        }

        return true;
    }

    /**
     * Each close has its own try, so one failure does not stop the others from closing.
     */
    private void closeQuietly(ZipOutputStream zos, ZipFile zip1, ZipFile zip2) {
        try { if (zos != null) zos.close(); } catch (Exception ignored) { }
        try { if (zip1 != null) zip1.close(); } catch (Exception ignored) { }
        try { if (zip2 != null) zip2.close(); } catch (Exception ignored) { }
    }

    /**
     * Callbacks for a GameResNewUpdater run: progress values arrive as doubles, and onSuccess
     * receives true for a MERGE_SUCCESS status and false for SUCCESS.
     */
    public interface GameResUpdaterListener{
        void onProgress(double progress,double currentSize,double totalSize);

        void onFailed();

        void onSuccess(boolean merged);
    }
}
