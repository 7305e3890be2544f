/*
 * Keeps a personality resource pack current. requestPersonalityResource sends the saved version to
 * the server, and if any CDN entry comes back, downloadPersonalityRes downloads the zip from the
 * first one. A download handler chained to an unzip handler then extracts it and saves the new
 * version. Download and unzip failures are reported as events, and retryable ones restart the
 * whole request cycle. retryCount is shared across all of an instance's retries and caps them at
 * MAX_RETRIES for the instance's lifetime.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.R;
import com.lanlalin.center.download.utils.DownloadInfoFilter;
import com.lanlalin.center.entity.AvatarCheckResource;
import com.lanlalin.center.entity.Cdn;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.unzip.UnzipHandler;

import java.io.EOFException;
import java.io.File;
import java.net.SocketTimeoutException;

public class PersonalityResDownloader {

    /**
     * Holds the handler started last; error callbacks call delete on it before retrying, so it is
     * assigned inside the chained expression before process runs.
     */
    private BaseFileHandler fileHandler;

    private final int MAX_RETRIES = 3;
    private int retryCount = 0;

    /**
     * Returns 0 when nothing has been saved, so the first request asks with version 0.
     */
    private int getSavedResVersion(Context context) {
        return SharedUtils.getInt(context, "download.personality.res.bmg", 0);
    }

    private void saveResVersion(Context context, int resVersion) {
        SharedUtils.putInt(context, "download.personality.res.bmg", resVersion);
    }

    private void downloadPersonalityRes(Context context, String url, int resVersion) {
        // An empty or null URL starts nothing, and no version is saved.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String fileName = url.substring(url.lastIndexOf("/") + 1);
        // The zip is saved to the private "download" directory and extracted into
        // "resources_personality". The same fileName and fromDir link the download output to the
        // unzip input.
        final String fromDir = context.getApplicationContext().getDir("download", Context.MODE_PRIVATE).getPath();
        final String toDir = context.getApplicationContext().getDir("resources_personality", Context.MODE_PRIVATE).getPath();

        DownloadInfo downloadInfo = new DownloadInfo<>();
        downloadInfo.setSaveName(fileName)
                .setSavePath(fromDir)
                .setUrl(url);

        UnzipInfo unzipInfo = new UnzipInfo<>();
        unzipInfo.setZipName(fileName)
                .setFromDir(fromDir)
                .setToDir(toDir);

        (fileHandler = new DownloadHandler(new DownloadBuilder()
                .setInfo(downloadInfo)
                .setDownloadListener(new OnDownloadListener() {
                    @Override
                    public void onComplete(Progress progress) {
                        OnDownloadListener.super.onComplete(progress);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String errorMsg = throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
                        // Errors are classified only by lower-cased substrings of the message,
                        // plus a few exception types.
                        boolean isNetworkError = errorMsg.toLowerCase().contains("timeout") || errorMsg.toLowerCase().contains("timed out")
                                || errorMsg.toLowerCase().contains("exceptions occurred") || errorMsg.toLowerCase().contains("unable to resolve host")
                                || errorMsg.toLowerCase().contains("connection reset") || errorMsg.toLowerCase().contains("request failed")
                                || errorMsg.toLowerCase().contains("unexpected end of stream") || errorMsg.toLowerCase().contains("response body is null")
                                || errorMsg.toLowerCase().contains("unable to resolve host") || throwable instanceof SocketTimeoutException;
                        // A broken temp file or an EOF during download means partial data exists,
                        // so this case deletes files before retrying.
                        boolean descriptionNoTmpFileError = errorMsg.toLowerCase().contains("not a tmp file") || throwable instanceof EOFException;
                        boolean isFileExists = errorMsg.toLowerCase().contains("is exists");
                        boolean memoryNotEnough = errorMsg.toLowerCase().contains("no space left on device") || errorMsg.toLowerCase().contains("disk space overflow");

                        // Every download failure is reported once, before any retry decision.
                        ReportDataAdapter.onEvent(context, "personality_download_fail", "Download Error:" + errorMsg);
                        // Branch order matters: a message matching both network and temp-file text
                        // takes this branch and retries without deleting the partial file.
                        if (isNetworkError && retryCount < MAX_RETRIES) {
                            retryCount++;
                            // A retry repeats the server check rather than the download, so it may
                            // fetch a newer version or URL.
                            requestPersonalityResource(context);
                        } else if (isFileExists) {
                            //文件已存在时不做处理
                        } else if (descriptionNoTmpFileError && retryCount < MAX_RETRIES) {
                            fileHandler.delete();
                            retryCount++;
                            requestPersonalityResource(context);
                        } else if (memoryNotEnough) {
                            // Out-of-space failures show a toast and are not retried.
                            DownloadInfoFilter.showNegativeToast(context, R.string.base_memory_not_enough);
                        }
                    }

                    @Override
                    public void onNext(Progress progress) {
                        OnDownloadListener.super.onNext(progress);
                    }

                    @Override
                    public void onSubscribe(Throwable throwable) {
                        OnDownloadListener.super.onSubscribe(throwable);
                    }
                })))
                .setNextHandler(new UnzipHandler(new UnzipBuilder()
                        .setInfo(unzipInfo)
                        .setUnzipListener(new OnUnzipListener() {
                            @Override
                            public void error(Throwable throwable) {
                                String errorMsg = throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
                                // Only the exact message "failed no memory" counts as out of
                                // space; any other unzip error is treated as retryable.
                                boolean unzipError = errorMsg.equals("failed no memory");
                                String description = "";
                                if (throwable.getCause() != null && throwable.getCause().getMessage() != null) {
                                    description = " : " + throwable.getCause().getMessage();
                                }

                                // For other unzip errors, files are deleted first so the retry
                                // downloads a fresh zip.
                                if(!unzipError) fileHandler.delete();

                                // The cause's message, when present, is appended to the reported
                                // text, e.g. "Unzip Error:msg : cause".
                                ReportDataAdapter.onEvent(context, "personality_download_fail", "Unzip Error:" + errorMsg + description);
                                if(!unzipError && retryCount < MAX_RETRIES) {
                                    retryCount++;
                                    requestPersonalityResource(context);
                                } else if (unzipError) {
                                    DownloadInfoFilter.showNegativeToast(context, R.string.base_memory_not_enough);
                                }

                            }

                            @Override
                            public void progress(Progress progress) {
                                OnUnzipListener.super.progress(progress);
                            }

                            @Override
                            public void success() {
                                // The version is saved only after unzip succeeds, so a failed run
                                // asks the server again with the old version.
                                saveResVersion(context, resVersion);
                                // The downloaded zip is removed once extracted; only the unpacked
                                // files stay.
                                File f = new File(fromDir, fileName);
                                if (f.exists()) {
                                    f.delete();
                                }
                            }
                        })))
                .process();
    }

    public void requestPersonalityResource(Context context){
        UserApi.checkPersonalityResource(context, getSavedResVersion(context), new OnResponseListener<AvatarCheckResource>() {
            @Override
            public void onSuccess(AvatarCheckResource avatarCheckResource) {
                // Nothing is downloaded unless at least one CDN is returned, and only the first
                // one is used.
                if(avatarCheckResource != null && avatarCheckResource.getCdns() != null && !avatarCheckResource.getCdns().isEmpty()){
                    downloadPersonalityRes(context, ((Cdn) avatarCheckResource.getCdns().get(0)).getUrl(),avatarCheckResource.getResVersion());
                }
            }

            // Request errors are ignored here and never count toward retries.
            @Override
            public void onError(int code, String message) {
                
            }

            @Override
            public void onServerError(int code) {
                
            }
        });
    }
}
