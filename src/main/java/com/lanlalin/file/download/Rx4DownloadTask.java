/*
 * Runs a task's downloads through the RxDownload4 library. startTasks resets the run's counters,
 * builds one progress Flowable per DownloadInfo, combines them and subscribes an
 * Rx4ProgressSubscriber, which reads and writes those counters. When the rate drops, the
 * subscriber cancels the stored Subscription and calls startTasks again; pause also cancels
 * through that Subscription. deleteTasks asks the library to delete each URL's download.
 */
package com.lanlalin.file.download;

import com.lanlalin.file.entity.DownloadConfig;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.callback.ProgressObserver;
import com.lanlalin.file.checksum.FileChecksum;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zlc.season.rxdownload4.download.Progress;
import zlc.season.rxdownload4.download.RxDownloadKt;
import zlc.season.rxdownload4.download.task.Task;

public class Rx4DownloadTask extends DownloadTask {

    /**
     * Latest progress per URL, rebuilt on each start.
     */
    Map<String, Progress> tasksByUrl;
    long startTime;
    long startSize;
    double maxRate;
    long maxRateTime;
    /**
     * startTasks does not reset reconnectTimes, so retries are counted across every restart of
     * this object.
     */
    int reconnectTimes;
    /**
     * started and startSize record the downloaded byte count at the moment every download has
     * first reported.
     */
    boolean started;
    double averageRate;
    int lastPercent;

    @Override
    public void pause() {
        if (getSubscription() != null) {
            getSubscription().cancel();
        }
    }

    @Override
    public void startTasks(com.lanlalin.file.task.DownloadTask task, ProgressObserver listener) {
        tasksByUrl = new HashMap<>();
        // The peak rate is reset on each start, with its time set to the start time.
        startTime = System.currentTimeMillis();
        maxRateTime = startTime;
        maxRate = 0.0d;
        startSize = 0;
        started = false;
        averageRate = 0.0d;
        task.setConfig(DownloadConfig.newInstance());

        Scheduler observeScheduler = null;
        switch (task.getMode()) {
            case 1:
                observeScheduler = AndroidSchedulers.mainThread();
                break;
            case 2:
                observeScheduler = Schedulers.io();
                break;
            default:
                observeScheduler = AndroidSchedulers.mainThread();
                break;
        }
        List list = new ArrayList();
        // A missing or empty info array is reported to the listener, and nothing is subscribed.
        if (task.getInfos() == null || task.getInfos().length == 0) {
            listener.onError(new Throwable("DownloadBuilder.getInfo() == null || DownloadBuilder.getInfo().length == 0"));
            return;
        }

        for (DownloadInfo downloadInfo : task.getInfos()) {
            if (downloadInfo.getSaveName().isEmpty()) {
                downloadInfo.setSaveName(FileChecksum.extractFileName(downloadInfo.getUrl()));
            }

            Task missionOption = new Task(downloadInfo.getUrl(),downloadInfo.getSaveName(),downloadInfo.getSaveName(),downloadInfo.getSavePath());
            // A known size selects the ranged download call with 5 and a value derived from the
            // size; for example, size 1000 gives (1000 + 5) / 5 = 201.
            if (downloadInfo.getSize() != 0) {
                long offsetEnd = (downloadInfo.getSize() + 5) / 5;
                list.add(RxDownloadKt.download(missionOption, RxDownloadKt.getRANGE_CHECK_HEADER(), 5, offsetEnd));
            } else {
                list.add(RxDownloadKt.download(missionOption));
            }
        }

        Flowable flowable;
        // A maxTasks of exactly 2 runs the downloads in parallel with merge; any other value runs
        // them one after another with concat.
        if (task.getMaxTasks() == 2) {
            flowable = Flowable.merge(list);
        } else {
            flowable = Flowable.concat(list);
        }
        // Percent changes are measured from 0 again for the new run.
        lastPercent = 0;
        flowable.subscribeOn(Schedulers.io())
                .observeOn(observeScheduler)
                .subscribe(new Rx4ProgressSubscriber(this, listener, list, task));
    }

    @Override
    public void deleteTasks(com.lanlalin.file.task.DownloadTask task) {
        if (task != null && task.getInfos() != null) {
            for (DownloadInfo info : task.getInfos()) {
                // Null entries and empty URLs are skipped.
                if (info == null || "".equals(info.getUrl())) continue;
                RxDownloadKt.delete(info.getUrl());
            }
        }
    }


}
