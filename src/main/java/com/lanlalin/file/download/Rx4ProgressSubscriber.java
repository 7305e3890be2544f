/*
 * Consumes the combined RxDownload4 progress stream for one Rx4DownloadTask run. Each event
 * replaces that URL's latest progress, and sums over all URLs give size, elapsed time, overall
 * rate and percent in a single reused Progress object. Once every download has reported, an
 * average rate counted from that moment is compared against its peak, and a steep drop can cancel
 * the stream and restart the task. onError and onComplete cancel the stored Subscription and
 * forward to the listener.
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


class Rx4ProgressSubscriber implements Subscriber<zlc.season.rxdownload4.download.Progress> {
    private Progress progress;

    final Rx4DownloadTask t;
    final ProgressObserver listener;
    final List ts;
    final DownloadTask task;

    Rx4ProgressSubscriber(Rx4DownloadTask t, ProgressObserver listener, List ts, DownloadTask task) {
        this.t = t;
        this.listener = listener;
        this.ts = ts;
        this.task = task;
        progress = new Progress();
    }

    @Override
    public void onSubscribe(Subscription s) {
        t.setSubscription(s);
        // Requests unbounded demand, so this subscriber never limits the flow of events.
        s.request(Long.MAX_VALUE);
        Logger.d("testDownload onSubscribe", "onSubscribe");
    }

    @Override
    public void onNext(zlc.season.rxdownload4.download.Progress m) {
        t.tasksByUrl.put(m.getDownloadUrl(), m);
        long downloadSize = 0;
        long totalSize = 0;
        // With concat, downloads not yet started are absent, so totalSize grows as each one
        // begins.
        for (zlc.season.rxdownload4.download.Progress mission : t.tasksByUrl.values()) {
            totalSize = totalSize + mission.getTotalSize();
            downloadSize = downloadSize + mission.getDownloadSize();
        }
        progress.setUrl(m.getDownloadUrl());
        progress.setSize(downloadSize, totalSize);
        long curTotalTime = System.currentTimeMillis();
        long totalTime = curTotalTime - t.startTime;
        progress.setDownloadTime(totalTime);
        // Counts every byte over the time since the start, so the rate does not drop when
        // startSize is set below.
        double curRate = new BigDecimal(downloadSize / (totalTime == 0 ? 1.0d : (double) totalTime))
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        progress.setDownloadRate(curRate);
        // Percent is truncated; for example 999 of 1000 bytes gives 99. The listener hears only on
        // a change.
        int percent = totalSize == 0 ? 0 : (int) (downloadSize * 100 / totalSize);
        if (t.lastPercent != percent) {
            t.lastPercent = percent;
            listener.onNext(progress);
        }
        //满足下载完成条件
        if (downloadSize == totalSize) {
            // This call is in addition to any percent-change call above and happens on every event
            // with equal sizes, including when both are 0.
            listener.onNext(progress);
        }
        if (t.tasksByUrl.size() == ts.size()) {    //当所有任务都开始执行
            // The first event with every URL present records the byte count at that moment, so the
            // average below counts only bytes downloaded after it.
            if (!t.started) {
                t.started = true;
                t.startSize = downloadSize;
            }
            // Bytes since startSize are still divided by the whole time since the start; for
            // example, 3,000,000 bytes beyond startSize after 2,000 ms gives 1500.0 bytes per ms.
            t.averageRate = (downloadSize - t.startSize) / (totalTime == 0 ? 1.0d : (double) totalTime);
            t.averageRate = new BigDecimal(t.averageRate)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // There is no warm-up threshold here; the peak is tracked from the first average.
            if (t.averageRate > t.maxRate) {
                t.maxRate = t.averageRate;
                t.maxRateTime = curTotalTime;
            }
            // On the first full event the average is 0 and the reset peak is 0, so the ratio 0/0
            // is NaN, the comparison is false, and no reconnect happens.
            if (t.maxRate / t.averageRate > task.getConfig().getRateMultiple() && curTotalTime - t.maxRateTime <= task.getConfig().getSlowPeriod() && t.reconnectTimes < task.getConfig().getReconnectCount()) {
                t.reconnectTimes++;
                t.getSubscription().cancel();
                Logger.d("testDownload recount", t.reconnectTimes + "");
                // startTasks resets the run counters and subscribes a new subscriber, while
                // reconnectTimes keeps counting.
                t.startTasks(task, listener);
            }
        }
        // The log tag is the last path segment of the URL.
        Logger.d(progress.getUrl().substring(progress.getUrl().lastIndexOf("/") + 1) + " Progress", progress.percentStr() + " , startDownloadSize : " + t.startSize + " , downloadSize : " + downloadSize +
                " , time : " + totalTime + " , rate : " + t.averageRate + " , averageRate : " + curRate);
    }

    @Override
    public void onError(Throwable t) {
        // On error only the stream is cancelled; the downloads themselves are not deleted.
        this.t.getSubscription().cancel();
        listener.onError(t);
        Logger.d("testDownload onError", t != null && t.getMessage() != null ? t.getMessage() : "onError");
    }

    @Override
    public void onComplete() {
        t.getSubscription().cancel();
        listener.onComplete(progress);
        Logger.d("testDownload onComplete", "onComplete");
    }
}
