/*
 * Consumes the merged RxDownload3 status stream for one Rx3DownloadTask run and turns it into
 * Progress callbacks. A Failed status ends the run through onError. Succeed statuses are counted
 * until every mission has succeeded, which ends the run through onComplete. Any other status
 * updates running totals, from which size, elapsed time, rate and percent are derived. A sharp
 * drop below the peak rate can cancel the stream and restart the whole task.
 */
package com.lanlalin.file.download;

import com.lanlalin.common.utils.Logger;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.callback.ProgressObserver;
import com.lanlalin.file.task.DownloadTask;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.math.BigDecimal;
import java.util.List;

import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;

class Rx3ProgressSubscriber implements Subscriber<Status> {
    /**
     * One Progress object is reused and passed to the listener on every event.
     */
    private Progress progress;

    final Rx3DownloadTask t;
    final List ts;
    final ProgressObserver listener;
    final DownloadTask task;

    Rx3ProgressSubscriber(Rx3DownloadTask t, List ts, ProgressObserver listener, DownloadTask task) {
        this.t = t;
        this.ts = ts;
        this.listener = listener;
        this.task = task;
        progress = new Progress();
    }

    @Override
    public void onSubscribe(Subscription s) {
        t.setSubscription(s);
        // Requests unbounded demand and records the start time used for elapsed time and rate.
        s.request(Long.MAX_VALUE);
        t.startTime = System.currentTimeMillis();
    }

    @Override
    public void onNext(Status m) {
        if (m instanceof Failed) {
            Failed localFailed = (Failed) m;
            onError(localFailed.getThrowable());
        }else if (m instanceof Succeed){
            t.finishedTasks.put(m.getUrl(),m);
            Logger.d("Rxdownload3","----Succeed----");
            // Completion needs the number of distinct succeeded URLs to equal the number of merged
            // streams; a repeated Succeed for the same URL does not raise the count.
            if (ts.size() == t.finishedTasks.size()) {
                Logger.d("Rxdownload3","----Succeed----" + t.finishedTasks.size());
                onComplete();
            }
        }else {
            t.runningTasks.put(m.getUrl(), m);
            long downloadSize = 0;
            long totalSize = 0;
            // Sums the latest status of each URL, so the totals cover only missions that have
            // reported a non-final status.
            for (Status mission : t.runningTasks.values()) {
                totalSize = totalSize + mission.getTotalSize();
                downloadSize = downloadSize + mission.getDownloadSize();
            }
            progress.setSize(downloadSize, totalSize);
            progress.setUrl(m.getUrl());
            long curTotalTime = System.currentTimeMillis();
            long totalTime = curTotalTime - t.startTime;
            progress.setDownloadTime(totalTime);
            // Rate is bytes per millisecond rounded to two decimals; for example 2,500,000 bytes
            // after 1,000 ms gives 2500.0. A zero elapsed time divides by 1 instead.
            double curRate = new BigDecimal(downloadSize / (progress.getDownloadTime() == 0 ? 1.0d : (double) progress.getDownloadTime()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            progress.setDownloadRate(curRate);
            int percent = totalSize == 0 ? 0 : (int) (downloadSize * 100 / totalSize);
            // The listener hears only when the whole percent changes; for example 150 of 1000
            // bytes gives 15, and later updates still at 15 are not sent.
            if(t.lastPercent != percent){
                t.lastPercent = percent;
                listener.onNext(progress);
            }

            // The peak rate is tracked only after the configured start-counting time has passed.
            if (totalTime > task.getConfig().getStartCountingTime() && curRate > t.maxRate) {
                t.maxRate = curRate;
                t.maxRateTime = curTotalTime;
            }
            // Reconnects when peak divided by current rate exceeds the rate multiple, the peak is
            // no older than the slow period, and retries remain. For example, a peak of 4.0 and a
            // current rate of 1.0 give a ratio of 4, which exceeds a multiple of 3.
            if (t.maxRate / curRate > task.getConfig().getRateMultiple() && curTotalTime - t.maxRateTime <= task.getConfig().getSlowPeriod() && t.reconnectTimes < task.getConfig().getReconnectCount()) {
                t.reconnectTimes++;
                t.getSubscription().cancel();
                Logger.d("testDownload recount", t.reconnectTimes + "");
                // startTasks builds new maps and a new subscriber but keeps the peak rate and the
                // reconnect count.
                t.startTasks(task, listener);
            }
            Logger.d("testDownload Progress", progress.percentStr() + " , size : " + downloadSize +
                    " , time : " + totalTime + " , rate : " + curRate);
        }

    }

    @Override
    public void onError(Throwable t) {
        // Removes the missions and cancels the stream before the listener hears of the error.
        this.t.pauseTasks();
        this.t.getSubscription().cancel();
        listener.onError(t);
    }

    @Override
    public void onComplete() {
        this.t.getSubscription().cancel();
        listener.onComplete(progress);
    }
}
