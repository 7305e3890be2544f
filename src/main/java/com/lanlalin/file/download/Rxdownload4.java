/*
 * Downloads the files described by a DownloadBuilder through the rxdownload4 library, merges their
 * progress into one listener callback, and cleans up the library's saved task records. start
 * builds one Flowable per DownloadInfo and combines them by the builder's scheduler rule. A
 * subscriber keeps the latest Progress per URL and reports overall size, percent and rate. If the
 * speed drops sharply after a peak, it cancels and calls start again with a higher reconnect
 * count, which switches the CDN URLs. The speed-tracking fields are reset on each start, but
 * recount is not.
 */
package com.lanlalin.file.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.entity.DownloadConfig;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.utils.CdnsUtils;
import com.lanlalin.file.utils.FileUtil;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import zlc.season.rxdownload4.download.Progress;
import zlc.season.rxdownload4.download.RxDownloadKt;
import zlc.season.rxdownload4.download.task.Task;

public class Rxdownload4 extends BaseRxDownload {

    public static final String TAG = "Rxdownload4";

    /**
     * Latest Progress for each task, keyed by download URL; totals are re-summed from it on every
     * update.
     */
    private Map<String, Progress> progressMap;
    private boolean isStart;
    /**
     * Bytes already counted when every task has first reported, used as the baseline so the rate
     * covers only new bytes.
     */
    private long startDownloadSize;
    private int downloadPercent;
    /**
     * Number of restarts so far; it is never reset here, so it caps restarts across all calls to
     * start on this instance.
     */
    private int recount;
    private long maxRateCurrentTime;
    private long downloadStartTime;
    private double rate;
    private double maxRate;
    /**
     * Free-space safety factor: a 100 MB download needs more than 150 MB free or start fails.
     */
    private final double RATIO = 1.5;
    /**
     * Sum of the declared DownloadInfo sizes, used as the total when summing the library's sizes
     * throws IllegalStateException.
     */
    private long localTotalSize = 0;
    /**
     * Set in onSubscribe and cleared by the first onNext, onComplete or onError, so
     * listener.onSubscribe fires exactly once per subscription.
     */
    private boolean isStartReport;

    @Override
    public void delete(DownloadBuilder builder) {
        if (builder != null && builder.getInfo() != null) {
            for (DownloadInfo info : builder.getInfo()) {
                // Entries with an empty URL are skipped.
                if (info != null && !"".equals(info.getUrl())) {
                    RxDownloadKt.delete(info.getUrl());
                }
            }
        }

    }

    @Override
    public void deleteAll() {
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences("rxdownload_simple_storage", Context.MODE_PRIVATE);
        Map<String, ?> config = sharedPreferences.getAll();
        if (config != null) {
            for (Map.Entry<String, ?> entry : config.entrySet()) {
                // Each stored value is a newline-separated record; index 1 is the save name and
                // index 2 the save directory, so shorter records are ignored.
                String[] listTaskIds = entry.getValue().toString().split("\n");
                if (listTaskIds.length >= 3) {
                    String saveName = listTaskIds[1];
                    String savePath = listTaskIds[2];
                    // When the finished file cannot be deleted, the partial ".download" and ".tmp"
                    // files are removed instead.
                    if (!FileUtil.deleteFile(savePath + "/" + saveName)) {
                        FileUtil.deleteFile(savePath + '/' + saveName + ".download");
                        FileUtil.deleteFile(savePath + '/' + saveName + ".tmp");
                    }
                }
            }
            // Clearing the store only after the loop keeps the entries readable while files are
            // removed.
            sharedPreferences.edit().clear().apply();
        }
    }

    @Override
    public String[] getAllMission() {
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences("rxdownload_simple_storage", Context.MODE_PRIVATE);
        Map<String, ?> config = sharedPreferences.getAll();
        List<String> list = null;
        if (config != null) {
            list = new ArrayList<>();
            for (Map.Entry<String, ?> entry : config.entrySet()) {
                String[] listTaskIds = entry.getValue().toString().split("\n");
                // Index 3 of each stored record is what gets returned; records with fewer than
                // four fields are skipped.
                if (listTaskIds.length >= 4) {
                    list.add(listTaskIds[3]);
                }
            }
            sharedPreferences.edit().apply();
        }
        // Callers get null, not an empty array, when no record qualifies.
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public void start(final DownloadBuilder builder, final OnDownloadListener listener) {
        // A new map and reset counters make each start, including a restart, measure speed from
        // scratch.
        progressMap = new HashMap<>();
        maxRateCurrentTime = downloadStartTime = System.currentTimeMillis();
        maxRate = 0.0;
        startDownloadSize = 0;
        isStart = false;
        rate = 0.0;
        builder.setDownloadConfig(DownloadConfig.newInstance());
        final Scheduler callbackScheduler;
        // Rule 2 delivers callbacks on the global executor; any other value delivers them on the
        // Android main thread.
        if (builder.getSchedulerRet() == 2) {
            callbackScheduler = Schedulers.from(DataTransformers.getGlobalExecutor());
        } else {
            callbackScheduler = AndroidSchedulers.mainThread();
        }

        final List<Flowable<Progress>> downloadTasks = new ArrayList<>();
        if (builder.getInfo() == null || builder.getInfo().length == 0) {
            listener.onError(new Throwable("DownloadBuilder.getInfo() == null || DownloadBuilder.getInfo().length == 0"));
            return;
        }
        long totalSize = 0;
        for (DownloadInfo downloadInfo : builder.getInfo()) {
            totalSize = totalSize + downloadInfo.getSize();
        }
        this.localTotalSize = totalSize;
        // Checks the whole batch first, then each file again below, before any download begins.
        if (totalSize * RATIO > CommonHelper.getLessMemorySize()) {
            listener.onError(new Throwable("no space left on device"));
            return;
        }
        // Only restarts (recount above zero) switch to alternative URLs, so the first attempt uses
        // the builder's own URLs.
        if (recount > 0) {
            CdnsUtils.switchUrl(recount, builder.getInfo());
        }
        for (DownloadInfo download : builder.getInfo()) {
            if (download.getSaveName().isEmpty()) {
                download.setSaveName(FileUtil.getFileNameFromUrl(download.getUrl()));
            }
            // The save name serves as both the task id and the file name.
            Task task = new Task(download.getUrl(), download.getSaveName(), download.getSaveName(), download.getSavePath());
            final Flowable<Progress> download1;
            if (download.getSize() != 0) {
                if (download.getSize() * RATIO > CommonHelper.getLessMemorySize()) {
                    listener.onError(new Throwable("no space left on device"));
                    return;
                }
                // Known sizes are split into 5 ranges capped at 5 MiB each: 1000 bytes gives
                // (1000+5)/5 = 201, while 100 MiB gives 20,971,521, which the cap cuts to
                // 5,242,880.
                long partSize = (download.getSize() + 5) / 5;
                partSize = Math.min(partSize, 5 * 1024 * 1024);
                download1 = RxDownloadKt.download(task, RxDownloadKt.getRANGE_CHECK_HEADER(), 5, partSize);
            } else {
                // Size 0 means unknown, so the library downloads with its default settings.
                download1 = RxDownloadKt.download(task);
            }
            downloadTasks.add(download1);
        }
        Flowable<Progress> download;
        // Rule 2 selects one way of combining the task flows and any other value the other; both
        // produce one stream of Progress items.
        if (builder.getSchedulerRule() == 2) {
            download = Flowable.merge(downloadTasks);
        } else {
            download = Flowable.concat(downloadTasks);
        }
        downloadPercent = 0;
        // Download work runs on the global executor, while subscriber callbacks run on the
        // scheduler chosen above.
        download.subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor())).observeOn(callbackScheduler)
                .subscribe(new Subscriber<Progress>() {

                    // One mutable Progress is reused and passed to the listener on every update.
                    private com.lanlalin.file.entity.Progress progress = new com.lanlalin.file.entity.Progress();

                    @Override
                    public void onComplete() {
                        if (isStartReport) {
                            isStartReport = false;
                            listener.onSubscribe(null);
                        }
                        // The stored subscription is cancelled before the listener is told the
                        // download has ended.
                        getSubscription().cancel();
                        listener.onComplete(progress);
                        SandboxLogUtils.tag(TAG).d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isStartReport) {
                            isStartReport = false;
                            listener.onSubscribe(e);
                        }
                        getSubscription().cancel();
                        listener.onError(e);
                        SandboxLogUtils.tag(TAG).d(Log.getStackTraceString(e));
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        setSubscription(s);
                        // Requests everything at once, so progress is pushed without backpressure.
                        s.request(Long.MAX_VALUE);
                        SandboxLogUtils.tag(TAG).d("onSubscribe");
                        isStartReport = true;
                    }

                    @Override
                    public void onNext(Progress progresss) {
                        try {
                            if (isStartReport) {
                                isStartReport = false;
                                listener.onSubscribe(null);
                            }
                            // Replacing by URL keeps only the newest report per task, so summing
                            // the map gives the current overall byte count.
                            progressMap.put(progresss.getDownloadUrl(), progresss);
                            // 计算当前总的下载数据是多少
                            long total = 0L;
                            String currentTasks = "";
                            for (Progress p : progressMap.values()) {
                                total += p.getDownloadSize();
                            }
                            long totalSize;
                            try {
                                long finishTotal = 0L;
                                for (Progress p : progressMap.values()) {
                                    // Records the URL reached in the loop so a failed size lookup
                                    // can be reported with it.
                                    currentTasks = p.getDownloadUrl();
                                    finishTotal += p.getTotalSize();
                                }
                                totalSize = progressMap.size() < downloadTasks.size() ? Math.max(finishTotal, localTotalSize) : finishTotal;
                            } catch (IllegalStateException e) {
                                totalSize = localTotalSize;
                                ReportDataAdapter.onEvent(BaseApplication.getContext(), "download_illegal_exception", currentTasks);
                            }

                            // Nothing is reported until at least one task knows its total size.
                            if (totalSize <= 0) {
                                return;
                            }

                            progress.setUrl(progresss.getDownloadUrl());
                            progress.setSize(total, totalSize);
                            long nowTime = System.currentTimeMillis();
                            long time = nowTime - downloadStartTime;
                            progress.setDownloadTime(time);
                            // The rate is in bytes per millisecond, rounded to two places:
                            // 3,000,000 bytes over 1500 ms gives 2000.0. A zero elapsed time is
                            // treated as 1 ms.
                            double downloadRate = total / (time == 0 ?  1.0 : time);
                            BigDecimal bdatas = new BigDecimal(downloadRate);
                            downloadRate = bdatas.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            progress.setDownloadRate(downloadRate);

                            // Integer percent, for example 50 of 200 bytes gives 25; the listener
                            // is called only when this value changes.
                            int currentPercent = (int) (total * 100 / totalSize);
                            if (downloadPercent != currentPercent) {
                                downloadPercent = currentPercent;
                                listener.onNext(progress);
                            }
                            // Completion is always reported, even when 100 percent was already
                            // sent by the check above.
                            if (total == totalSize && progressMap.size() == downloadTasks.size()) {
                                listener.onNext(progress);
                            }

                            // The speed check starts only after every task has reported, so the
                            // baseline is not taken while some flows are still idle.
                            if (progressMap.size() == downloadTasks.size()) {
                                if (!isStart) {
                                    isStart = true;
                                    startDownloadSize = total;
                                }
                                rate = (total - startDownloadSize) / (time == 0 ? 1.0 : time);
                                BigDecimal bd = new BigDecimal(rate);
                                rate = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                if (rate > maxRate) {
                                    maxRate = rate;
                                    maxRateCurrentTime = nowTime;
                                }
                                // Restarts when the current rate is under the allowed rate, the
                                // peak is more than the allowed multiple of it, and the peak was
                                // reached within the slow period.
                                if (rate < builder.getDownloadConfig().getAllowedRate() && maxRate / rate > builder.getDownloadConfig().getRateMultiple() && (nowTime - maxRateCurrentTime) <= builder.getDownloadConfig().getSlowPeriod()) {
                                    if (recount < builder.getDownloadConfig().getReconnectCount()) {
                                        recount++;
                                        getSubscription().cancel();
                                        SandboxLogUtils.tag(TAG).d(recount + "");
                                        // Cancelling first stops this subscription; the new start
                                        // resets the speed state and uses the raised recount to
                                        // switch URLs.
                                        start(builder, listener);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    public void stop() {
        // Does nothing if no download has subscribed yet.
        if (getSubscription() != null) {
            getSubscription().cancel();
        }
    }

}
