/*
 * Turns download, verify and unzip events for one resource into UI state on a ProgressInfo,
 * analytics reports, log lines and calls to remote listeners, and decides when a failure is
 * retried. Each failure handler sorts the error by its message or type. It then either bumps the
 * shared retryCount and restarts through unzip or download, or marks the ProgressInfo as failed,
 * reports the error and notifies the listener. After each UI change, DownloadInfoCenter is told to
 * recompute the total download or unzip progress. retryCount is set back to zero only in
 * onUnzipSuccess, so retries used by verify, download and unzip failures add up until an unzip
 * succeeds.
 */
package com.lanlalin.center.download.service;

import android.content.Context;
import android.os.RemoteException;

import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.download.interfaces.DownloadCallback;
import com.lanlalin.center.download.interfaces.DownloadCallback2;
import com.lanlalin.center.download.utils.DownloadHelper;
import com.lanlalin.center.download.utils.DownloadInfoFilter;
import com.lanlalin.center.download.utils.DownloadProgressHelper;
import com.lanlalin.center.entity.DownloadAnalyseData;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.VerifyInfo;

import io.reactivex.exceptions.CompositeException;

import java.io.EOFException;
import java.util.List;

public class DownloadUnzipHandler implements DownloadCallback {
    /**
     * Application context taken at construction; methods without a context parameter use it for
     * strings, toasts and reports.
     */
    public Context context = BaseApplication.getContext();
    /**
     * Retry counter shared by onVerifyError, handleDownloadError and handleUnzipError; each
     * retries while it is below 3, so starting from 0 there are three retries and the fourth
     * failure is final.
     */
    public ObservableField<Integer> retryCount = new ObservableField<>(0);
    /**
     * Dereferenced without a null check by the verify-error, download-complete and error handlers,
     * so it must be assigned before any of them run.
     */
    public BaseFileHandler fileHandler;

    /**
     * Puts the item into its busy state with the unzip label and marks total unzip progress as not
     * finished, then forwards the progress to the error listener's onNext; a RemoteException from
     * the listener is only printed.
     */
    public void onUnzipStart(Context context, Progress progress, ProgressInfo info, DownloadErrorListener errorListener) {
        info.getIsDownload().set(true);
        info.getProgressText().set(context.getString(R.string.base_game_detail_game_unzip));
        DownloadInfoCenter.getInstance().updateUnzipTotalProgress(false);
        try {
            if (errorListener != null) {
                errorListener.onNext(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the progress, then derives a percent only when the total size is known; with a zero
     * total the bar and text keep their previous values instead of dividing by zero.
     */
    public void onDownloadProgress(int gameType, Context context, Progress progress, ProgressInfo info, DownloadListener2 downloadListener) {
        info.getProgress().set(progress);
        info.getIsDownload().set(true);
        long totalSize = progress.getTotalSize();
        long downloadSize = progress.getDownloadSize();
        if (progress.getTotalSize() != 0) {
            // The multiply runs in long before the int cast, so large byte counts don't overflow
            // first; for example 512 of 2048 bytes gives 512*100/2048 = 25.
            info.getProgressValue().set((int) (progress.getDownloadSize() * 100 / progress.getTotalSize()));
            info.getProgressText().set(context.getString(R.string.base_res_downloading, progress.formatString()));
        }
        // Recomputed on every tick so the aggregate progress follows this item.
        DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);

        try {
            if (downloadListener != null) {
                downloadListener.onNext(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes zeros, an empty version, isFirst false and no callback, so any retry calls download
     * with url and no callback runs on final failure.
     */
    public void handleDownloadFailure(int gameType, Throwable throwable, String url, DownloadListener2 downloadListener, VerifyListener verifyListener, DownloadErrorListener errorListener, ProgressInfo info, MergeBuilder mergeBuilder) {
        handleDownloadError(gameType, throwable, url, downloadListener, verifyListener, errorListener, info, mergeBuilder,0,0,"",false,null);
    }

    /**
     * Maps the numeric type to the label used as a prefix in log tags and error reports; any code
     * outside 1 to 5, such as 6, gives an empty string, so the tag then reads just
     * "Download&Unzip".
     */
    public String getGameTypeName(int gameType) {
        String gameTypeName = "";
        switch (gameType) {
            case 1:
                gameTypeName = "dress";
                break;
            case 5:
                gameTypeName = "map";
                break;
            case 4:
                gameTypeName = "common";
                break;
            case 3:
                gameTypeName = "alone";
                break;
            case 2:
                gameTypeName = "common game";
                break;
            default:
                break;
        }
        return gameTypeName;
    }

    /**
     * 校验失败后处理
     *
     * @param gameType     gameType
     * @param throwable    throwable
     * @param info         info
     * @param mergeBuilder mergeBuilder
     */
    public void onVerifyError(int gameType, Throwable throwable, ProgressInfo info,
                              VerifyListener verifyListener, String serverVersion,
                              DownloadListener2 downloadListener,
                              DownloadErrorListener errorListener, MergeBuilder mergeBuilder,
                              int id, int position, String version, boolean isFirst) {
        // The file is deleted and progress cleared on every verify failure, whether or not a retry
        // follows, so the next attempt starts from an empty file.
        try {
            fileHandler.delete();// 重新下载md5校验应该不匹配 ，所以需要删除这个文件
            info.getProgressValue().set(0);
            info.getProgress().set(new Progress());
            SandboxLogUtils.tag(getGameTypeName(gameType) + "Download&Unzip").w(getGameTypeName(gameType) + "Download&Unzip", "Verify Failed:" + throwable.getMessage());
            //尝试重新下载三次
            if (retryCount.get() < 3) {
                // Retry path: the item is put back to busy, its error cleared and the counter
                // bumped before restarting; isFirst picks unzip with the given id, position and
                // version, otherwise download with serverVersion.
                info.getIsDownload().set(true);
                info.getIsError().set(false);
                info.getErrorText().set("");
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);
                retryCount.set(retryCount.get() + 1);
                if (isFirst) {
                    unzip(id, position, version, serverVersion, downloadListener, verifyListener, errorListener);
                } else {
                    download(serverVersion, downloadListener, verifyListener, errorListener);
                }
            } else {
                // Out of retries: the item shows the md5 failure. Type 1 sends the default event
                // with no game id and is never silent, while other types send the request's game
                // id when present, honor the builder's silent flag and also get a toast.
                info.getIsDownload().set(false);
                info.getErrorText().set(context.getString(R.string.base_md5_check_failed));
                info.getIsError().set(true);
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);
                String gameId = "";
                if (1 == gameType) {
                    AnalyticsReporter.reportDownloadEventDefault(gameType, context, "check_md5_error", "Verify Error:" + throwable.getMessage(), false);
                } else {
                    if (mergeBuilder.getReqParam() != null) {
                        gameId = mergeBuilder.getReqParam().getGameId();
                    }
                    AnalyticsReporter.reportDownloadEvent(gameType, context, "check_md5_error", gameId, throwable.getMessage(), mergeBuilder.isSilent());

                }
                if (1 != gameType) {
                    DownloadInfoFilter.showNegativeToast(context, R.string.base_md5_check_failed);
                }
                if (verifyListener != null) {
                    // A null message is replaced so the remote listener always receives a non-null
                    // string.
                    verifyListener.onError(throwable.getMessage() != null ? throwable.getMessage() : "unknown throwable");
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * No retry context: isFirst is false, so a retry always restarts the download.
     */
    public void onVerifyFailure(int gameType, Throwable throwable, ProgressInfo info, VerifyListener verifyListener, String serverVersion, DownloadListener2 downloadListener, DownloadErrorListener errorListener, MergeBuilder mergeBuilder) {
        onVerifyError(gameType, throwable, info, verifyListener, serverVersion, downloadListener, errorListener, mergeBuilder, 0, 0, "", false);
    }

    /**
     * 校验成功后处理
     *
     * @param gameType      gameType
     * @param context       context
     * @param mergeBuilder  mergeBuilder
     * @param verifyListener verifyListener
     */
    public void onVerifySuccess(int gameType, Context context, MergeBuilder mergeBuilder, VerifyListener verifyListener) {
        // Stays empty when the builder has no request params.
        String gameId = "";
        if (mergeBuilder.getReqParam() != null) {
            gameId = mergeBuilder.getReqParam().getGameId();
        }
        AnalyticsReporter.reportDownloadEventDefault(gameType, context, "check_md5_success", gameId, mergeBuilder.isSilent());
        try {
            if (verifyListener != null) {
                // The listener receives null as its payload on success.
                verifyListener.onComplete(null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag(getGameTypeName(gameType) + "Download&Unzip").d("Verify Success");
    }

    /**
     * Sends a CDN download count of 0 for the first DownloadInfo, the failure counterpart of the
     * count of 1 sent in onDownloadComplete; errors containing "is exists" are skipped, the same
     * case handleDownloadError treats as not a failure.
     */
    public void reportDownloadFailure(int gameType, DownloadInfo[] info, Throwable throwable) {
        // A null throwable or a null message both become a fixed text, so the checks below never
        // see null.
        String errorMsg = throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
        boolean isDoNothing =  errorMsg.toLowerCase().contains("is exists");
        if (info != null && info[0] != null && !isDoNothing) {
            AnalyticsReporter.reportCdnDownloadNum(new DownloadAnalyseData(DownloadHelper.getCdnId(info[0]),
                    CommonHelper.getCountry(),0,DownloadHelper.describeUrl(info[0]),gameType));
        }
    }

    public void onDownloadComplete(int gameType, Progress progress, MergeBuilder mergeBuilder, DownloadInfo[] info, VerifyInfo[] verifyInfo, DownloadListener2 downloadListener) {
        DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);
        // Any exception from the speed report is swallowed so it cannot stop the rest of
        // completion handling.
        try {
            DownloadProgressHelper.reportDownloadSpeed(context, gameType, progress.getDownloadRate());
        } catch (Exception ignored) {
        }

        String gameId = "";
        // Types 5 and 6 skip the success event here and the verify-code check below.
        if (5 != gameType && 6 != gameType) {
            if (mergeBuilder.getReqParam() != null) {
                gameId = mergeBuilder.getReqParam().getGameId();
            }
            AnalyticsReporter.reportDownloadEventDefault(gameType, context, "download_game_success", gameId, mergeBuilder.isSilent());

        }
        if (info != null && info[0] != null) {
            AnalyticsReporter.reportCdnDownloadNum(new DownloadAnalyseData(DownloadHelper.getCdnId(info[0]), CommonHelper.getCountry(), 1, DownloadHelper.describeUrl(info[0]), gameType));
            // A zero rate is not sent as a speed sample.
            if (progress != null && progress.getDownloadRate() != 0)
                AnalyticsReporter.reportCdnDownloadSpeed(new DownloadAnalyseData(DownloadHelper.getCdnId(info[0]), CommonHelper.getCountry(), (progress.getDownloadRate()), gameType));
        }
        if (5 != gameType && 6 != gameType) {
            // fileHandler.stop() runs once for each verify entry whose code is null; verifyInfo
            // must be non-null for types other than 5 and 6.
            for (VerifyInfo cInfo : verifyInfo) {
                if (cInfo.getCode() == null) {
                    fileHandler.stop();
                }
            }
        }
        try {
            if (downloadListener != null) {
                downloadListener.onComplete(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag(getGameTypeName(gameType) + "Download&Unzip").d(getGameTypeName(gameType) + " Download Success");
    }

    /**
     * Fixes gameType to 5, which getGameTypeName labels "map", and passes the callback so it runs
     * on final failure.
     */
    public void onDownloadFailed(Throwable throwable, String url, DownloadListener2 downloadListener, VerifyListener verifyListener, DownloadErrorListener errorListener, ProgressInfo info, MergeBuilder builder, DownloadCallback2 callback) {
        handleDownloadError(5,throwable, url, downloadListener, verifyListener, errorListener, info, builder,0,0,"",false,callback);
    }

    /**
     * Sorts the failure into four cases, checked in this order: timeout with retries left, a
     * message containing "is exists", a temporary-file problem with retries left, and everything
     * else. A timeout after three retries is therefore tested against the later cases and usually
     * ends in the final branch.
     */
    public void handleDownloadError(int gameType, Throwable throwable, String url, DownloadListener2 downloadListener, VerifyListener verifyListener, DownloadErrorListener errorListener, ProgressInfo info, MergeBuilder mergeBuilder, int id, int position, String version, boolean isFirst, DownloadCallback2 downloadCallback) {
        String errorMsg = throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
        boolean isTimeoutError = DownloadHelper.isTimeoutError(throwable);
        // An EOFException counts as a missing temporary file, as does the "not a tmp file"
        // message; messages are matched case-insensitively.
        boolean isTmpFileNotFound = errorMsg.toLowerCase().contains("not a tmp file") || throwable instanceof EOFException;
        boolean isDoNothing = errorMsg.toLowerCase().contains("is exists");
        // Only picks the toast text in the final branch; it does not affect retries.
        boolean isNoMemory = errorMsg.toLowerCase().contains("no space left on device") || errorMsg.toLowerCase().contains("disk space overflow");
        try {
            String gameId = "";
            if (mergeBuilder.getReqParam() != null) {
                gameId = mergeBuilder.getReqParam().getGameId();
            }
            // Before branching, the rate seen so far is sent as a CDN speed sample keyed by the
            // first info of the builder's download builder, except in the "is exists" case.
            if (info.getProgress().get().getDownloadRate() != 0 && !isDoNothing) {
                String  cdnId = DownloadHelper.getCdnId(mergeBuilder.getDownloadBuilder().getInfo()[0]);
                String country = CommonHelper.getCountry();
                double downloadrate = info.getProgress().get().getDownloadRate();
                AnalyticsReporter.reportCdnDownloadSpeed(new DownloadAnalyseData(cdnId,country,downloadrate,gameType));
            }
            // Zeroed afterwards, so a later failure on the same Progress object does not report
            // this rate again.
            info.getProgress().get().setDownloadRate(0);
            // A timeout retry keeps the partial file and progress, unlike the temporary-file case
            // which deletes them.
            if (isTimeoutError && retryCount.get() < 3) {
                retryCount.set(retryCount.get() + 1);
                if (isFirst) {
                    unzip(id, position, version, url, downloadListener, verifyListener, errorListener);
                } else {
                    download(url, downloadListener, verifyListener, errorListener);
                }
            }
            else if (isDoNothing) {
                // The "is exists" case is not shown as an error: the busy flag is cleared, totals
                // are refreshed and the UI refresh message is sent; only type 4 forwards the
                // message to the listener's onError.
                info.getIsDownload().set(false);
                //先更新数据再做操作
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);
                Messenger.getDefault().sendNoMsg("token.refresh.download.ui");
                if (downloadListener != null && 4 == gameType) {
                    downloadListener.onError(errorMsg);
                }
                SandboxLogUtils.tag(getGameTypeName(gameType) + "Download onError").e("isDoNothing");
            } else if (isTmpFileNotFound && retryCount.get() < 3) {
                // The partial file is deleted and progress reset before restarting, so the retry
                // downloads from zero.
                fileHandler.delete();
                info.getProgressValue().set(0);
                info.getProgress().set(new Progress());
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);
                retryCount.set(retryCount.get() + 1);
                if (isFirst) {
                    unzip(id, position, version, url, downloadListener, verifyListener, errorListener);
                } else {
                    download(url, downloadListener, verifyListener, errorListener);
                }
            } else {
                // Final failure: non-type-1 items get a toast, the not-enough-memory text when the
                // message names a full disk, a generic one otherwise.
                if (1 != gameType) {
                    DownloadInfoFilter.showNegativeToast(context, isNoMemory ? R.string.base_memory_not_enough : R.string.base_update_so_failed_text);
                }
                if (1 == gameType) {
                    AnalyticsReporter.reportDownloadEventDefault(gameType, context, "download_game_error", "Download Error:" + errorMsg, false);
                } else {
                    // For an RxJava CompositeException the first inner message is reported,
                    // because the outer one is only a summary; the outer message is used if the
                    // list is empty or its first entry is null.
                    if (throwable instanceof CompositeException) {
                        List<Throwable> exceptions = ((CompositeException) throwable).getExceptions();
                        if (exceptions != null && exceptions.size() > 0 && exceptions.get(0) != null) {
                            AnalyticsReporter.reportDownloadEvent(gameType, context, "download_game_error", gameId, exceptions.get(0).getMessage(), mergeBuilder.isSilent());
                        } else {
                            AnalyticsReporter.reportDownloadEvent(gameType, context, "download_game_error", gameId, throwable.getMessage(), mergeBuilder.isSilent());
                        }
                    } else {
                        AnalyticsReporter.reportDownloadEvent(gameType, context, "download_game_error", gameId, throwable.getMessage(), mergeBuilder.isSilent());
                    }
                }
                // When the message is that composite summary or was missing, the whole throwable
                // is also sent as an error report, plus a second report wrapping the first inner
                // exception of a composite.
                if (errorMsg.toLowerCase().contains("exceptions occurred") || "errorMsg is null".equals(errorMsg)) {
                    AnalyticsReporter.reportError(context, new Throwable(getGameTypeName(gameType) + errorMsg, throwable));
                    if (throwable instanceof CompositeException) {
                        List<Throwable> exceptions = ((CompositeException) throwable).getExceptions();
                        if (exceptions != null && exceptions.size() > 0) {
                            AnalyticsReporter.reportError(context, new Throwable(getGameTypeName(gameType) + errorMsg, exceptions.get(0)));
                        }
                    }
                }

                // The item shows the generic check-resource text rather than the raw message,
                // which only goes to the listener.
                info.getIsDownload().set(false);
                info.getErrorText().set(context.getString(R.string.check_resource_failed));
                info.getIsError().set(true);
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);

                if (downloadListener != null) {
                    downloadListener.onError(errorMsg);
                }
                // Runs only in this final branch, after the listener.
                if (downloadCallback != null) {
                    downloadCallback.call();
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            SandboxLogUtils.tag(getGameTypeName(gameType) + "Download onError").e("RemoteException");
        }
        // Logged on every call, including ones that started a retry.
        SandboxLogUtils.tag(getGameTypeName(gameType) + "Download onError").w("Download Failed: " + errorMsg);


    }

    /**
     * Resets retryCount, restoring the full retry budget, and marks the item finished and the
     * unzip total done before reporting.
     */
    public void onUnzipSuccess(int gameType, Context context, MergeBuilder mergeBuilder, ProgressInfo info, DownloadErrorListener errorListener) {

        retryCount.set(0);
        info.getIsDownload().set(false);
        info.getIsError().set(false);
        info.getErrorText().set("");
        info.getIsFinish().set(true);
        DownloadInfoCenter.getInstance().updateUnzipTotalProgress(true);
        String gameId = "";
        if (1 == gameType) {
            // Type 1 sends a fixed text in the game-id position and is never silent.
            AnalyticsReporter.reportDownloadEventDefault(gameType, context, "unzip_game_success", "unzip success:", false);
        } else {
            if (mergeBuilder.getReqParam() != null) {
                gameId = mergeBuilder.getReqParam().getGameId();
            }
            AnalyticsReporter.reportDownloadEventDefault(gameType, context, "unzip_game_success", gameId, mergeBuilder.isSilent());

        }

        try {
            if (errorListener != null) {
                // The listener receives null as its payload on success.
                errorListener.onComplete(null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        SandboxLogUtils.tag(getGameTypeName(gameType) + "Download&Unzip").d(getGameTypeName(gameType) + " Unzip Success");
    }

    public void onUnzipFailed(int gameType, Throwable throwable, ProgressInfo info, String serverVersion, DownloadListener2 downloadListener, VerifyListener verifyListener, DownloadErrorListener errorListener, MergeBuilder mergeBuilder) {
        // No retry context: a retry always restarts through download with serverVersion.
        handleUnzipError(gameType,throwable, info, serverVersion, downloadListener, verifyListener, errorListener,mergeBuilder,0,0,"",false);
    }

    /**
     * Chooses a toast text, deletes the file unless the error is "failed no memory", resets
     * progress, then retries or gives up; memory failures never retry and keep the file.
     */
    public void handleUnzipError(int gameType, Throwable throwable, ProgressInfo info, String serverVersion, DownloadListener2 downloadListener, VerifyListener verifyListener, DownloadErrorListener errorListener, MergeBuilder mergeBuilder,int id, int position, String version,boolean isFirst) {
        String errorMsg = throwable.getMessage() != null ? throwable.getMessage() : "errorMsg is null";
        // Exact, case-sensitive match; any other wording is treated as an ordinary unzip failure.
        boolean isNoMemoryException = "failed no memory".equals(errorMsg);
        String cause = "";
        // The cause message, when present, is appended to reported errors, for example "failed no
        // file" with cause "bad entry" becomes "failed no file : bad entry".
        if (throwable.getCause() != null && throwable.getCause().getMessage() != null) {
            cause = " : " + throwable.getCause().getMessage();
        }
        int hintMsgId = R.string.base_unzip_failed_other;
        try {
            // Type 1 keeps the generic text; other types get a specific one for the two exact
            // messages.
            if (1 != gameType) {
                switch (errorMsg) {
                    case "failed no file":
                        hintMsgId = R.string.base_unzip_failed_no_file;
                        break;
                    case "failed no memory":
                        hintMsgId = R.string.base_memory_not_enough;
                        break;
                    default:
                        break;
                }
            }
            //如果是内存不足只提示内存不足.
            if (!isNoMemoryException) {
                fileHandler.delete();
            }
            // Progress is cleared even in the memory case, where the file is kept.
            info.getProgressValue().set(0);
            info.getProgress().set(new Progress());

            //如果不是内存不足则重试.
            if (!isNoMemoryException && retryCount.get() < 3) {
                info.getIsDownload().set(true);
                info.getIsError().set(false);
                info.getErrorText().set("");
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);
                retryCount.set(retryCount.get() + 1);
                if (isFirst) {
                    unzip(id, position, version, serverVersion, downloadListener, verifyListener, errorListener);
                } else {
                    download(serverVersion, downloadListener, verifyListener, errorListener);
                }
            } else {
                // Give-up path: unlike download failures, the raw error message is shown as the
                // item's error text.
                info.getIsDownload().set(false);
                info.getErrorText().set(errorMsg);
                info.getIsError().set(true);
                DownloadInfoCenter.getInstance().updateDownloadTotalProgress(gameType);
                String gameId;
                if (1 == gameType) {
                    AnalyticsReporter.reportDownloadEventDefault(gameType, context, "unzip_game_error", "Unzip Error:" + errorMsg + cause, false);
                } else if (3 == gameType) {
                    gameId = "";
                    if (mergeBuilder.getReqParam() != null) {
                        gameId = mergeBuilder.getReqParam().getGameId();
                    }
                    // Type 3 puts the game id in front of the message, so id 42 with "failed no
                    // file" reports "42,failed no file".
                    AnalyticsReporter.reportDownloadEvent(gameType, context, "unzip_game_error", gameId, gameId + "," + errorMsg + cause, mergeBuilder.isSilent());

                } else {
                    gameId = "";
                    if (mergeBuilder.getReqParam() != null) {
                        gameId = mergeBuilder.getReqParam().getGameId();
                    }
                    AnalyticsReporter.reportDownloadEvent(gameType, context, "unzip_game_error", gameId, errorMsg + cause, mergeBuilder.isSilent());
                }
                // The toast is shown for every type here, type 1 included, unlike verify and
                // download failures.
                DownloadInfoFilter.showNegativeToast(context, isNoMemoryException ? R.string.base_memory_not_enough : hintMsgId);


                if (errorListener != null) {
                    errorListener.onError(errorMsg);//这里抛出的是解压的异常信息字符串
                }

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Logged whether or not a retry was started.
        SandboxLogUtils.tag(getGameTypeName(gameType) + "Download&Unzip").w("Unzip Failed:" + errorMsg);
    }
}
