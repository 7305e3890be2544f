/*
 * Checks the server for a newer avatar-frame resource package and, when one is offered, downloads
 * its zip into the app's private "download" directory and unzips it into "resources_avatar".
 * checkAvatarUpdate reads the installed version from shared preferences and sends it to
 * UserApi.checkAvatarFrames. It hands the first CDN URL to downloadAvatar, which builds a
 * DownloadHandler with an UnzipHandler set as its next handler and starts it. Only a successful
 * unzip stores the new version and removes the zip. Retryable download or unzip errors call
 * checkAvatarUpdate again, and both stages share one retryCount capped by maxRetries.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.R;
import com.lanlalin.center.download.utils.DownloadInfoFilter;
import com.lanlalin.center.entity.AvatarCheckResource;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.unzip.UnzipHandler;

import java.io.EOFException;
import java.io.File;
import java.net.SocketTimeoutException;

public class AvatarResourceDownloader {

    /**
     * Upper bound on automatic retries. Each retry increments retryCount before calling
     * checkAvatarUpdate, so from the start value 0 retries stop once three have been made.
     */
    private final int maxRetries = 3;
    private int retryCount = 0;
    /**
     * Kept as a field so both error listeners can call delete() on it. The anonymous listeners
     * read the field when they fire, not when they are built, so assigning it after the unzip
     * handler is created still works.
     */
    private BaseFileHandler downloadHandler;

    /**
     * Builds one download-then-unzip chain for a URL and starts it. The version is captured by the
     * unzip success listener and saved only after extraction succeeds. A null or empty URL does
     * nothing.
     */
    private void downloadAvatar(Context context, String url, int version) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The file name is the text after the last slash, so a URL ending in /a/frames.zip gives
        // frames.zip. With no slash, lastIndexOf returns -1 and the whole URL is used.
        String saveName = url.substring(url.lastIndexOf("/") + 1);
        // getDir creates the private directory when it is missing; the zip is saved here and
        // extracted into the second directory.
        String savePath = context.getApplicationContext().getDir("download", Context.MODE_PRIVATE).getPath();
        String toPath = context.getApplicationContext().getDir("resources_avatar", Context.MODE_PRIVATE).getPath();

        DownloadInfo downloadInfo = new DownloadInfo<>();
        downloadInfo.setSaveName(saveName).setSavePath(savePath).setUrl(url);
        UnzipInfo unzipInfo = new UnzipInfo<>();
        // The unzip step reads the same file name from the same directory the download writes to,
        // which is what links the two stages.
        unzipInfo.setZipName(saveName).setFromDir(savePath).setToDir(toPath);

        final BaseFileHandler unzipHandler = new
                UnzipHandler(new UnzipBuilder()
                .setInfo(unzipInfo)
                .setUnzipListener(new OnUnzipListener() {
                    @Override
                    public void error(Throwable error) {
                        String errorMsg = error.getMessage() != null ? error.getMessage() : "errorMsg is null";
                        // Only the exact message "failed no memory" is non-retryable; every other
                        // message, including the placeholder used for a null message, counts as
                        // retryable.
                        boolean needRetry = !errorMsg.equals("failed no memory");
                        String exceptionMsg = "";
                        if (error.getCause() != null && error.getCause().getMessage() != null) {
                            exceptionMsg = " : " + error.getCause().getMessage();
                        }
                        // Retryable unzip failures call delete() on the download handler before
                        // the cap is checked, so this also happens when no retry follows.
                        if (needRetry) {
                            downloadHandler.delete();
                        }
                        ReportDataAdapter.onEvent(context, "avatar_download_fail", "Unzip Error:" + errorMsg + exceptionMsg);
                        // Retries go through checkAvatarUpdate, so the server is asked again and
                        // may answer with another URL or version. Once retryCount reaches
                        // maxRetries, a retryable failure is only reported.
                        if (needRetry && retryCount < maxRetries) {
                            retryCount++;
                            checkAvatarUpdate(context);
                        } else if (!needRetry) {
                            DownloadInfoFilter.showNegativeToast(context, R.string.base_memory_not_enough);
                        }
                    }

                    @Override
                    public void success() {
                        // The version is saved only here, so a failed download or unzip keeps the
                        // old version and the next check asks for the update again.
                        saveVersion(context, version);
                        // The zip is removed after extraction, leaving only the unpacked files in
                        // "resources_avatar".
                        File file = new File(savePath, saveName);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }));

        downloadHandler = new
                DownloadHandler(new DownloadBuilder()
                .setInfo(downloadInfo)
                .setDownloadListener(new OnDownloadListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        String errorMsg = throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
                        // Retryable download errors are matched by lower-cased message text for
                        // network-type failures (timeouts, host lookup, reset connections, failed
                        // requests, truncated or missing bodies) or by a SocketTimeoutException. A
                        // null message becomes "errorMsg is null" and matches none of these.
                        boolean needRetry = errorMsg.toLowerCase().contains("timeout") || errorMsg.toLowerCase().contains("timed out")
                                || errorMsg.toLowerCase().contains("exceptions occurred") || errorMsg.toLowerCase().contains("unable to resolve host")
                                || errorMsg.toLowerCase().contains("connection reset") || errorMsg.toLowerCase().contains("request failed")
                                || errorMsg.toLowerCase().contains("unexpected end of stream") || errorMsg.toLowerCase().contains("response body is null")
                                || errorMsg.toLowerCase().contains("unable to resolve host")
                                || throwable instanceof SocketTimeoutException;
                        // Three more cases come from the same message: a file that already exists,
                        // the isOutOfMemory case (an EOFException or "not a tmp file"), and a full
                        // disk.
                        boolean isFileExists = errorMsg.toLowerCase().contains("is exists");
                        boolean isOutOfMemory = throwable instanceof EOFException || errorMsg.toLowerCase().contains("not a tmp file");
                        boolean isOutOfDiskSpace = errorMsg.toLowerCase().contains("no space left on device") || errorMsg.toLowerCase().contains("disk space overflow");
                        ReportDataAdapter.onEvent(context, "avatar_download_fail", "Download Error:" + errorMsg);
                        // Branch order matters. A retryable network error retries first. Otherwise
                        // an existing file ends handling silently, the isOutOfMemory case deletes
                        // through the handler and retries under the same cap, and a full disk
                        // shows a toast. Every error is reported before this choice.
                        if (needRetry && retryCount < maxRetries) {
                            retryCount++;
                            checkAvatarUpdate(context);
                        } else if (!isFileExists) {
                            if (isOutOfMemory && retryCount < maxRetries) {
                                downloadHandler.delete();
                                retryCount++;
                                checkAvatarUpdate(context);
                            } else if (isOutOfDiskSpace) {
                                DownloadInfoFilter.showNegativeToast(context, R.string.base_memory_not_enough);
                            }
                        }
                    }

                })).setNextHandler(unzipHandler);
        // process() starts the download; extraction is left to unzipHandler, registered above as
        // the next handler.
        downloadHandler.process();
    }

    private int readSavedVersion(Context context) {
        // Returns 0 when no version has been stored, so the first check sends version 0.
        return SharedUtils.getInt(context, "download.profile.res.bmg", 0);
    }

    private void saveVersion(Context context, int version) {
        SharedUtils.putInt(context, "download.profile.res.bmg", version);
    }

    /**
     * Public entry point, and also re-entered by both error listeners for retries. The saved
     * version is sent so the server can decide whether a newer package exists.
     */
    public void checkAvatarUpdate(Context context) {
        int currentVersion = readSavedVersion(context);
        UserApi.checkAvatarFrames(context, currentVersion, new OnResponseListener<AvatarCheckResource>() {
            @Override
            public void onSuccess(AvatarCheckResource data) {
                // Only the first CDN entry is used; a null response or an empty CDN list ends the
                // check quietly.
                if (data != null && data.getCdns() != null && !data.getCdns().isEmpty()) {
                    String url = data.getCdns().get(0).getUrl();
                    downloadAvatar(context, url, data.getResVersion());
                }
            }
            // Client and server errors are ignored: no retry, no report, and no change to
            // retryCount.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}
