/*
 * Each handler owns its own RxDownload 4 engine. It wraps the caller's listener so that the status
 * changes before the caller hears an event.
 */
package com.lanlalin.file.download;

import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.interfaces.OnDownloadListener;

/**
 * Downloads the builder's files (all at once, with merged progress) and, once they are complete,
 * goes on with the next handler.
 */
public class DownloadHandler extends BaseFileHandler {
    private final DownloadBuilder builder;
    private final BaseRxDownload download = new Rxdownload4();

    public DownloadHandler(DownloadBuilder builder) {
        this.builder = builder;
    }

    /**
     * Looked up on every event; when the builder has no listener, an empty one stands in, so
     * events need no null checks.
     */
    private OnDownloadListener listener() {
        return builder.getDownloadListener() != null ? builder.getDownloadListener() : new OnDownloadListener() {
        };
    }

    @Override
    public void process() {
        setStatus(2);
        download.start(builder, new OnDownloadListener() {
            @Override
            public void onSubscribe(Throwable throwable) {
                listener().onSubscribe(throwable);
            }

            @Override
            public void onNext(Progress progress) {
                listener().onNext(progress);
            }

            @Override
            public void onError(Throwable throwable) {
                setStatus(-1);
                listener().onError(throwable);
            }

            @Override
            public void onComplete(Progress progress) {
                // Status 4 is set before the listener runs, so a listener that calls stop turns it
                // into 3 and finish then skips the next handler.
                setStatus(4);
                listener().onComplete(progress);
                finish();
            }
        });
    }

    @Override
    public void stop() {
        super.stop();
        download.stop();
    }

    @Override
    public void delete() {
        // The running download is stopped before its files are removed.
        stop();
        download.delete(builder);
    }
}
