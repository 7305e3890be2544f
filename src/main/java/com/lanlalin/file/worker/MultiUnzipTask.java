/*
 * Extracts every UnzipInfo of an UnzipTask in order on an RxJava io thread and streams progress to
 * a ProgressSubscriber, which forwards it to the TaskCallback. Each archive gets its own
 * ZipExtractor, whose events reach the Flowable emitter through a ZipProgressForwarder; the stream
 * completes once after the last archive. The subscriber saves the subscription, which cancel2 then
 * cancels.
 */
package com.lanlalin.file.worker;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.task.UnzipTask;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MultiUnzipTask extends BaseTask {

    /**
     * Latest progress per zip name, rebuilt on each execute and summed by ProgressSubscriber.
     */
    Map<String, Progress> progressMap;

    @Override
    public void cancel2() {
        if (getSubscription() != null)
            getSubscription().cancel();
    }

    @Override
    public void execute(final UnzipTask unzipTask, final TaskCallback taskCallback) {
        progressMap = new HashMap<>();
        Scheduler uiScheduler;
        // 2 observes callbacks on an io thread; 1 or any other value uses the Android main thread.
        switch (unzipTask.getThreadCount()) {
            case 1:
                uiScheduler = AndroidSchedulers.mainThread();
                break;
            case 2:
                uiScheduler = Schedulers.io();
                break;
            default:
                uiScheduler = AndroidSchedulers.mainThread();
                break;

        }
        // Null or empty infos fail synchronously, before any Flowable exists.
        if (unzipTask.getInfos() == null || unzipTask.getInfos().length == 0) {
            taskCallback.error(new Throwable("UnzipBuilder.getInfo() == null || UnzipBuilder.getInfo().length == 0"));
            return;
        }
        Flowable.create(new FlowableOnSubscribe<Progress>() {
            @Override
            public void subscribe(FlowableEmitter<Progress> emitter) throws Exception {
                for (UnzipInfo info : unzipTask.getInfos()) {
                    // Checked only between archives, so a cancel takes effect after the current
                    // extraction returns.
                    if (emitter.isCancelled()) {
                        return;
                    }
                    String unzipPath;
                    // Without toDir, the paths are joined with no separator, e.g.
                    // /data/user/0/pkg/ plus res/a gives /data/user/0/pkg/res/a.
                    if (info.getToDir() != null) {
                        unzipPath = info.getToDir();
                    } else {
                        unzipPath = info.getBaseDir() + info.getResultDir();
                    }
                    ZipExtractor extractor = new ZipExtractor(BaseApplication.getContext(), info.getFromDir(), unzipPath, info.getZipName(), info.isCheckMd5(), new ZipProgressForwarder(MultiUnzipTask.this, emitter, info));
                    // Set before start so progress uses this file count instead of the default 1.
                    extractor.setTotalCount(info.getTotalCount());
                    extractor.start();
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .subscribe(new ProgressSubscriber(this, unzipTask, taskCallback));
    }
}
