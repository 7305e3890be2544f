package com.lanlalin.file.download;

import com.lanlalin.center.entity.DownloadConfig;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.callback.ProgressObserver;
import com.lanlalin.file.task.DownloadBuilder;
import com.lanlalin.file.checksum.FileChecksum;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zlc.season.rxdownload3.core.Q;
import zlc.season.rxdownload3.core.i;

public class Rx3DownloadTask extends DownloadTask {

    Map<String, Q> runningTasks;
    Map<String, Q> finishedTasks;
    long startTime;
    double maxRate;
    long maxRateTime;
    int reconnectTimes;
    int lastPercent;
    private DownloadBuilder task;

    /**
     * Does nothing until startTasks has stored a builder; null entries and empty URLs are skipped.
     */
    final void pauseTasks(){
        if(task != null && task.getInfos() != null){
            for (DownloadInfo info : task.getInfos()) {
                if(info == null || "".equals(info.getUrl()))continue;
                zlc.season.rxdownload3.a_2.b.a(info.getUrl(),false).c();
            }
        }
    }

    @Override
    public void pause() {
        // Without a subscription nothing has started, so the missions are left alone.
        if(getSubscription() != null){
            getSubscription().cancel();
            pauseTasks();
        }
    }

    @Override
    public void startTasks(DownloadBuilder task, ProgressObserver listener) {
        // Fresh maps per run; maxRate, maxRateTime and reconnectTimes carry over, so reconnects
        // stay bounded.
        this.task = task;
        runningTasks = new HashMap<>();
        finishedTasks = new HashMap<>();
        task.setConfig(DownloadConfig.newInstance());

        Scheduler observeScheduler = null;
        // Mode 2 observes on Schedulers.b(); mode 1 and any other value deliver on the Android
        // main thread.
        switch (task.getMode()) {
            case 1:
                observeScheduler = AndroidSchedulers.mainThread();
                break;
            case 2:
                observeScheduler = Schedulers.b();
                break;
            default:
                observeScheduler = AndroidSchedulers.mainThread();
                break;
        }
        List list = new ArrayList();
        for (DownloadInfo downloadInfo : task.getInfos()) {
            // An empty save name is replaced by the file name taken from the URL, and this changes
            // the caller's info.
            if (downloadInfo.getSaveName().isEmpty()) {
                downloadInfo.setSaveName(FileChecksum.extractFileName(downloadInfo.getUrl()));
            }
            i mission = new i(downloadInfo.getUrl(), downloadInfo.getSaveName(), downloadInfo.getSavePath(), downloadInfo.getRangeFlag(), downloadInfo.getUrl());
            list.add(zlc.season.rxdownload3.a_2.b.a(mission,false));
        }
        // Reset before subscribing, so a first report of 0 percent is not forwarded.
        lastPercent = 0;
        Flowable.c(list)
                .b(Schedulers.b())
                .a(observeScheduler)
                .a(new Rx3ProgressSubscriber(this, list, listener, task));

        // Runs only after the subscriber is attached to the merged list.
        for (DownloadInfo info : task.getInfos()) {
            zlc.season.rxdownload3.a_2.b.a(info.getUrl()).c();
        }
    }

    @Override
    public void deleteTasks(DownloadBuilder task) {
        // Same skipping rules as pauseTasks, but passes true instead of false.
        if(task != null && task.getInfos() != null){
            for (DownloadInfo info : task.getInfos()) {
                if(info == null || "".equals(info.getUrl()))continue;
                zlc.season.rxdownload3.a_2.b.a(info.getUrl(),true).c();
            }
        }
    }

}
