/*
 * Handles job type 6, material packs, with its own service. The job's JSON is read back into a
 * MergeBuilder, and the pack's MaterialProgressInfo in DownloadInfoCenter is found or created by
 * bag id and marked running. A DownloadHandler then runs the download step alone, and its listener
 * updates that state and reports through the DownloadUnzipHandler helpers.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.MaterialProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.interfaces.OnDownloadListener;

/**
 * Jobs of material packs: a plain download (no verify or unzip) whose state goes to the pack's
 * MaterialProgressInfo (by material bag id).
 */
public class Type6DownloadCallback extends BaseDownloadCallback {

    public Type6DownloadCallback() {
        super(new MaterialDownloadService());
    }

    static class MaterialDownloadService extends DownloadUnzipHandler {

        @Override
        public void download(String json, IDownloadListener downloadListener, IVerifyListener verifyListener,
                             IDownloadErrorListener errorListener) {
            MergeBuilder builder = new Gson().fromJson(json, MergeBuilder.class);
            // A job without a download builder or material bag is dropped with no listener called,
            // leaving any earlier state of the pack untouched.
            if (builder == null || builder.getDownloadBuilder() == null || builder.getMaterialReqParam() == null
                    || builder.getMaterialReqParam().getMaterialBagPageResponse() == null) {
                return;
            }
            // The map key is the bag id as text, so bag 42 is stored under "42"; a later job for
            // the same bag reuses and resets the same object.
            String bagId = String.valueOf(builder.getMaterialReqParam().getMaterialBagPageResponse().getMaterialBagId());
            MaterialProgressInfo info = DownloadInfoCenter.getInstance().getMaterialProgressInfoMap().get(bagId);
            if (info == null) {
                info = new MaterialProgressInfo();
                DownloadInfoCenter.getInstance().getMaterialProgressInfoMap().put(bagId, info);
            }
            // A final copy is needed because info may be reassigned above, and the anonymous
            // listener can only capture an unchanging variable.
            final MaterialProgressInfo progressInfo = info;
            progressInfo.getIsDownload().set(true);
            progressInfo.getIsError().set(false);
            progressInfo.getIsFinish().set(false);
            // The listener is set on the deserialized copy's DownloadBuilder, because the caller's
            // listener does not come through the JSON. The new handler replaces fileHandler, so
            // the service holds the latest job's handler.
            fileHandler = new DownloadHandler(builder.getDownloadBuilder().setDownloadListener(new OnDownloadListener() {
                @Override
                public void onNext(Progress progress) {
                    // The literal 6 passed to each helper is this job type.
                    onDownloadProgress(6, context, progress, progressInfo, downloadListener);
                }

                @Override
                public void onError(Throwable throwable) {
                    handleDownloadFailure(6, throwable, json, downloadListener, verifyListener, errorListener, progressInfo, builder);
                }

                @Override
                public void onComplete(Progress progress) {
                    // Finish is set here directly and the percent forced to 100 before the shared
                    // completion helper runs, since this job has no verify or unzip step to do it
                    // later.
                    progressInfo.getIsDownload().set(false);
                    progressInfo.getIsFinish().set(true);
                    progressInfo.getProgressValue().set(100);
                    onDownloadComplete(6, progress, builder, builder.getDownloadBuilder().getInfo(), null, downloadListener);
                }
            }));
            fileHandler.process();
        }
    }
}
