/*
 * Checks the server for a newer dress resource package, then downloads, verifies and unzips it and
 * installs it through ClothesResourceCopier. checkResources picks a callback, the built-in default
 * for silent checks or the caller's own, and queries DecorationApi. When an update is needed it
 * queues one merged download-verify-unzip task with DownloadClient, and a successful unzip starts
 * the copy, whose result reaches the callback. The default callback saves the new version under
 * "clothes.res.version.code", which checkSavedResources reads back for the next check. setContext
 * must be called first, since mContext feeds the request, events and preferences.
 */
package com.lanlalin.blockymods.utils.clothesutils;

import android.content.Context;
import android.util.Log;

import com.lanlalin.blockymods.interfaces.DressResourceCallback;
import com.lanlalin.center.download.client.DownloadClient;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.utils.AccountStorage;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.repository.dress.web.DecorationApi;

public class ClothesResourceManager {
    /**
     * Created on the first getInstance call and shared afterwards; setContext on it changes the
     * context for every later caller.
     */
    private static ClothesResourceManager INSTANCE;

    private Context mContext;

    /**
     * Used for silent checks. A versionCode of 0 in onCopyFinished marks a failed copy; any other
     * value is the version that was installed.
     */
    private final DressResourceCallback defaultCallback = new DressResourceCallback() {
        @Override
        public void onCopyFinished(long versionCode) {
            // Only a successful copy advances the saved version, so after a failure the next check
            // sends the old version again and the update is offered once more.
            if (versionCode != 0) {
                Log.e("checkClothesResCopy", "Success!");
                SharedUtils.putLong(BaseApplication.getContext(), "clothes.res.version.code", versionCode);
            } else {
                Log.e("checkClothesResError", "Interface Error!");
            }
            // Runs after both outcomes of the copy. Unzip and check errors arrive through other
            // methods and do not reach this line.
            DressManager.clearDressService();
        }

        @Override
        public void onCheckSuccess() {
            Log.e("checkClothesResSuccess", "Success!");
        }

        @Override
        public void onCheckFailed(long versionCode) {
            Log.e("pasteClothesResFailed", "Failed!");
        }

        @Override
        public void onNoUpdate() {
            Log.e("clothesResource", "UnNeedUpdate!");
        }

        @Override
        public void onUnzipError(Throwable throwable) {
            Log.e("pasteClothesResFailed", "clothesVerifyError");
        }
    };

    public static ClothesResourceManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ClothesResourceManager();
        }
        return INSTANCE;
    }

    /**
     * Returns this so calls chain, as in getInstance().setContext(ctx).checkSavedResources().
     */
    public ClothesResourceManager setContext(Context context) {
        mContext = context;
        return this;
    }

    public void checkSavedResources() {
        // Passing null selects the default callback and the "silent_download" event.
        checkResources(SharedUtils.getLong(mContext, "clothes.res.version.code"), null);
    }

    public void checkResources(long savedVersion, DressResourceCallback outsideCallback) {
        // Returns at once when the channel init status is true, without calling either callback,
        // so a caller waiting on its callback gets no answer.
        if(ChannelRouter.getChannelInitStatus()) {
            return;
        }

        DressResourceCallback callback;
        // The event name records whether the check was silent or started by a caller with its own
        // callback.
        if (outsideCallback == null) {
            callback = defaultCallback;
            ReportDataAdapter.onEvent(mContext, "silent_download");
        } else {
            callback = outsideCallback;
            ReportDataAdapter.onEvent(mContext, "act_download");
        }

        Log.d("DressDownload&Unzip", "****Dress Download****");
        Log.d("DressDownload&Unzip", "--------------------------------------------------");
        Log.d("DressDownload&Unzip", "start check dress res");
        // Held in an effectively final local so the anonymous listener below can use it.
        DressResourceCallback finalCallback = callback;
        DecorationApi.checkDressResource(mContext, savedVersion, new OnResponseListener<DecorationResourcesResponse>() {
            @Override
            public void onSuccess(DecorationResourcesResponse resources) {
                Log.d("DressDownload&Unzip", "check dress res success");
                // Only a caller-supplied callback hears onCheckSuccess; the default callback's
                // version is not reached from here.
                if (outsideCallback != null) {
                    outsideCallback.onCheckSuccess();
                }

                if (resources.isNeedUpdate()) {
                    downloadDressResource(mContext, resources, outsideCallback == null, finalCallback);
                    // The response is saved as soon as the task is queued, before the download or
                    // unzip has finished or failed.
                    AccountStorage.getInstance().saveDressResources(resources);
                } else {
                    finalCallback.onNoUpdate();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Both failure paths report 0 and skip the download.
                finalCallback.onCheckFailed(0);
            }

            @Override
            public void onServerError(int code) {
                finalCallback.onCheckFailed(0);
            }
        });
    }

    private void downloadDressResource(Context context, DecorationResourcesResponse response, boolean srcSilent, DressResourceCallback callback) {
        Log.d("DressDownload&Unzip", "Start download dress res");
        // The name is the URL's last path segment, so "a/b/dress.zip" gives "dress.zip"; with no
        // "/" at all, lastIndexOf returns -1 and the whole URL becomes the name.
        String saveName = response.getUrl().substring(response.getUrl().lastIndexOf("/") + 1);
        String downloadPath = CommonHelper.getApkOrSoDownloadPath(context);
        DownloadInfo downloadInfo = new DownloadInfo<>();
        downloadInfo.setUrl(response.getUrl());
        downloadInfo.setSaveName(saveName);
        downloadInfo.setSavePath(downloadPath);
        downloadInfo.setSize(response.getFileSize());
        downloadInfo.setCdns(response.getCdns());
        // The verify step checks the downloaded file in the download directory against the hash
        // from the response.
        VerifyInfo verifyInfo = new VerifyInfo<>();
        verifyInfo.setFileName(saveName);
        verifyInfo.setFileDir(downloadPath + "/");
        verifyInfo.setCode(response.getHash());
        UnzipInfo unzipInfo = new UnzipInfo<>();
        unzipInfo.setZipName(saveName);
        unzipInfo.setResultDir("app_download");
        unzipInfo.setFromDir(downloadPath + "/");
        // The unzip step runs no MD5 check of its own; the only hash check is the verify step set
        // up above.
        unzipInfo.setCheckMd5(false);
        unzipInfo.setFileSize(response.getFileSize());
        unzipInfo.setType("dress");
        DownloadBuilder downloadBuilder = new DownloadBuilder().setInfo(downloadInfo);
        VerifyBuilder verifyBuilder = new VerifyBuilder().setInfo(verifyInfo);
        UnzipBuilder unzipBuilder = new UnzipBuilder().setInfo(unzipInfo);
        // Download, verify and unzip are merged into one task. The listener is attached to the
        // unzip stage, so it fires only once the archive is processed.
        DownloadClient.getInstance().addTask(1,
                new MergeBuilder().setDownloadBuilder(downloadBuilder)
                        .setVerifyBuilder(verifyBuilder)
                        .setUnzipBuilder(unzipBuilder.setUnzipListener(new OnUnzipListener() {
                            @Override
                            public void progress(Progress progress) {
                                // The loading flag is held false while unzip progress comes in,
                                // and both success and error set it back to true.
                                DressManager.setLoading(false);
                            }

                            @Override
                            public void success() {
                                // A fresh copier is built for each success, so the engine roots
                                // are read at this point; the folder copies finish within this
                                // call before the flag is updated.
                                new ClothesResourceCopier().copyClothesResources(context, response.getVersion(), callback);
                                DressManager.setLoading(true);
                            }

                            @Override
                            public void error(Throwable throwable) {
                                // Unzip failures go to onUnzipError rather than onCopyFinished, so
                                // the default callback neither saves a version nor clears the
                                // dress service here.
                                callback.onUnzipError(throwable);
                                DressManager.setLoading(true);
                            }
                        })));
    }

}
