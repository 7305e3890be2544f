/*
 * Downloads, verifies and unzips dress resources through the same kind of handler chain as the
 * game services, but uses the builder's own info arrays without filtering and reports into the
 * DressProgressInfo from DownloadInfoCenter. The request JSON is parsed into a MergeBuilder, the
 * whole chain is built in one expression with setNextHandler and stored in fileHandler, and
 * process() then starts it. No progress flags are reset and no game object is involved, so the
 * only per-call state is what the listeners capture.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.DressProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.utils.DownloadHelper;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.interfaces.OnVerifyListener;
import com.lanlalin.file.unzip.UnzipHandler;
import com.lanlalin.file.verify.VerifyHandler;

public class DressDownloadService extends DownloadUnzipHandler {


    @Override
    public void download(String json, IDownloadListener downloadListener, IVerifyListener verifyListener, IDownloadErrorListener downloadErrorListener) {
        final DressProgressInfo dressProgressInfo = DownloadInfoCenter.getInstance().getDressProgressInfo();

        MergeBuilder builder = new Gson().fromJson(json, MergeBuilder.class);
        // Besides the three stage builders, at least one download info is required; an invalid
        // request returns without touching progress state or notifying any listener.
        if (builder == null
                || builder.getDownloadBuilder() == null
                || builder.getVerifyBuilder() == null
                || builder.getUnzipBuilder() == null
                || builder.getDownloadBuilder().getInfo() == null
                || builder.getDownloadBuilder().getInfo().length == 0) {
            return;
        }

        // CDN selection is applied to the builder's own info array, which the download handler
        // later receives through the same builder.
        DownloadHelper.applyCdnSelection(retryCount, builder.getDownloadBuilder().getInfo());
        // Code 1 and an empty id are reported, as this flow has no game id to report.
        AnalyticsReporter.reportDownloadEventDefault(
                1,
                context,
                "download_game_start",
                "",
                builder.isSilent());

        // Every callback passes 1 as its first argument; onSubscribe and onComplete read the info
        // arrays from the builder when they fire rather than from a copy taken here.
        fileHandler = new DownloadHandler(builder.getDownloadBuilder().setDownloadListener(new OnDownloadListener() {
            @Override
            public void onSubscribe(Throwable e) {
                reportDownloadFailure(
                        1,
                        builder.getDownloadBuilder().getInfo(),
                        e);
            }

            @Override
            public void onNext(Progress progress) {
                onDownloadProgress(1, context, progress, dressProgressInfo, downloadListener);
            }

            @Override
            public void onComplete(Progress progress) {
                onDownloadComplete(
                        1,
                        progress,
                        builder,
                        builder.getDownloadBuilder().getInfo(),
                        builder.getVerifyBuilder().getInfo(),
                        downloadListener);
            }

            @Override
            public void onError(Throwable throwable) {
                handleDownloadFailure(
                        1,
                        throwable,
                        json,
                        downloadListener,
                        verifyListener,
                        downloadErrorListener,
                        dressProgressInfo,
                        builder);
            }
        })).setNextHandler(new VerifyHandler(builder.getVerifyBuilder().setVerifyListener(new OnVerifyListener() {
            @Override
            public void success() {
                onVerifySuccess(1, context, builder, verifyListener);
            }

            @Override
            public void error(Throwable throwable) {
                onVerifyFailure(
                        1,
                        throwable,
                        dressProgressInfo,
                        verifyListener,
                        json,
                        downloadListener,
                        downloadErrorListener,
                        builder);
            }
        }))).setNextHandler(new UnzipHandler(builder.getUnzipBuilder().setUnzipListener(new OnUnzipListener() {
            @Override
            public void success() {
                onUnzipSuccess(
                        1,
                        context,
                        builder,
                        dressProgressInfo,
                        downloadErrorListener);
            }

            @Override
            public void error(Throwable throwable) {
                onUnzipFailed(
                        1,
                        throwable,
                        dressProgressInfo,
                        json,
                        downloadListener,
                        verifyListener,
                        downloadErrorListener,
                        builder);
            }

            @Override
            public void progress(Progress progress) {
                // Unzip progress goes straight to the error listener's onNext instead of through
                // onUnzipStart, so the dress progress object is not passed for this stage; with a
                // null listener the progress is dropped.
                if (downloadErrorListener != null) {
                    try {
                        downloadErrorListener.onNext(progress);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        })));
        //开始下载
        fileHandler.process();
    }
}
