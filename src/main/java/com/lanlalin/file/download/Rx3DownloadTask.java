/*
 * Runs a task's downloads through the RxDownload3 library. startTasks builds one mission per
 * DownloadInfo, merges their status streams into one Flowable consumed by an
 * Rx3ProgressSubscriber, and then starts every mission. The subscriber reads and writes this
 * object's package-level counters (running and finished maps, start time, peak rate, reconnect
 * count, last percent), and it may call startTasks again to reconnect. pause cancels the merged
 * stream and removes the missions with false as the delete flag, where deleteTasks passes true.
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

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Status;

public class Rx3DownloadTask extends DownloadTask {

    Map<String, Status> runningTasks;
    Map<String, Status> finishedTasks;
    long startTime;
    double maxRate;
    /**
     * startTasks does not reset maxRate, maxRateTime and reconnectTimes, so they carry across
     * reconnects and the configured reconnect count bounds the total number of retries.
     */
    long maxRateTime;
    int reconnectTimes;
    int lastPercent;
    /**
     * Stored by startTasks so that pauseTasks knows which URLs to remove.
     */
    private com.lanlalin.file.task.DownloadTask task;

    final void pauseTasks(){
        if(task != null && task.getInfos() != null){
            for (DownloadInfo info : task.getInfos()) {
                // Null entries and empty URLs are skipped.
                if(info == null || "".equals(info.getUrl()))continue;
                RxDownload.INSTANCE.delete(info.getUrl(),false).subscribe();
            }
        }
    }

    @Override
    public void pause() {
        // Before any start there is no subscription, and pause does nothing.
        if(getSubscription() != null){
            getSubscription().cancel();
            pauseTasks();
        }
    }

    @Override
    public void startTasks(com.lanlalin.file.task.DownloadTask task, ProgressObserver listener) {
        this.task = task;
        // Fresh maps on every start, reconnects included, so progress sums only statuses from the
        // new run.
        runningTasks = new HashMap<>();
        finishedTasks = new HashMap<>();
        // Each start replaces the task's config with a new default instance.
        task.setConfig(DownloadConfig.newInstance());

        Scheduler observeScheduler = null;
        // Mode 1 or any unknown mode delivers callbacks on the Android main thread; mode 2
        // delivers them on the IO scheduler.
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
        for (DownloadInfo downloadInfo : task.getInfos()) {
            // An empty save name is filled in from the URL and written back into the DownloadInfo.
            if (downloadInfo.getSaveName().isEmpty()) {
                downloadInfo.setSaveName(FileChecksum.extractFileName(downloadInfo.getUrl()));
            }
            Mission mission = new Mission(downloadInfo.getUrl(), downloadInfo.getSaveName(), downloadInfo.getSavePath(), downloadInfo.getRangeFlag(), downloadInfo.getUrl());
            list.add(RxDownload.INSTANCE.create(mission,false));
        }
        lastPercent = 0;
        Flowable.merge(list)
                .subscribeOn(Schedulers.io())
                .observeOn(observeScheduler)
                .subscribe(new Rx3ProgressSubscriber(this, list, listener, task));

        for (DownloadInfo info : task.getInfos()) {
            RxDownload.INSTANCE.start(info.getUrl()).subscribe();
        }
    }

    @Override
    public void deleteTasks(com.lanlalin.file.task.DownloadTask task) {
        if(task != null && task.getInfos() != null){
            for (DownloadInfo info : task.getInfos()) {
                if(info == null || "".equals(info.getUrl()))continue;
                RxDownload.INSTANCE.delete(info.getUrl(),true).subscribe();
            }
        }
    }

}
