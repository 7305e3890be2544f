/*
 * Adapts one ZipExtractor's callbacks to the shared Flowable emitter: progress is tagged with the
 * archive's zip name and emitted, and errors end the stream.
 */
package com.lanlalin.file.worker;

import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;

import io.reactivex.FlowableEmitter;

class ZipProgressForwarder implements TaskCallback {

    final MultiUnzipTask owner;
    final FlowableEmitter emitter;
    final UnzipInfo info;

    ZipProgressForwarder(MultiUnzipTask owner, FlowableEmitter emitter, UnzipInfo info) {
        this.owner = owner;
        this.emitter = emitter;
        this.info = info;
    }

    /**
     * Left empty because MultiUnzipTask completes the stream once after the last archive, not once
     * per archive.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onProgress(Progress progress) {
        progress.setName(info.getZipName());
        emitter.onNext(progress);
    }

    @Override
    public void error(Throwable throwable) {
        emitter.onError(throwable);
    }
}
