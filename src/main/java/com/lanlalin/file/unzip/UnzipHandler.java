package com.lanlalin.file.unzip;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.task.UnzipTask;
import com.lanlalin.file.worker.MultiUnzipTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Extracts the builder's archives (those marked unzip) one after another, then deletes each
 * archive or, when it is kept, renames it to its renameZipName, and goes on with the next handler.
 * A file not to unzip is only renamed.
 */
public class UnzipHandler extends BaseFileHandler {
    private final UnzipBuilder builder;
    private MultiUnzipTask task;

    public UnzipHandler(UnzipBuilder builder) {
        this.builder = builder;
    }

    private OnUnzipListener listener() {
        return builder.getUnzipListener() != null ? builder.getUnzipListener() : new OnUnzipListener() {
        };
    }

    private void deliver(Runnable runnable) {
        if (builder.getSchedulerRet() == 1) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public void process() {
        setStatus(2);
        if (builder.getInfo() == null || builder.getInfo().length == 0) {
            setStatus(-1);
            deliver(() -> listener().error(new Throwable("UnzipBuilder.getInfo() == null || UnzipBuilder.getInfo().length == 0")));
            return;
        }
        List<UnzipInfo> archives = new ArrayList<>();
        for (UnzipInfo info : builder.getInfo()) {
            if (info.getUnzip()) {
                archives.add(info);
            }
        }
        if (archives.isEmpty()) {
            onExtracted();
            return;
        }
        task = new MultiUnzipTask();
        task.execute(new UnzipTask().setInfos(archives.toArray(new UnzipInfo[0])), new TaskCallback() {
            @Override
            public void onComplete() {
                onExtracted();
            }

            @Override
            public void onProgress(Progress progress) {
                deliver(() -> listener().progress(progress));
            }

            @Override
            public void error(Throwable throwable) {
                setStatus(-1);
                deliver(() -> listener().error(throwable));
            }
        });
    }

    private void onExtracted() {
        for (UnzipInfo info : builder.getInfo()) {
            File source = new File(info.getFromDir(), info.getZipName());
            if (info.getUnzip() && info.getDeleteSource()) {
                source.delete();
            } else if (!TextUtils.isEmpty(info.getRenameZipName())) {
                File renamed = new File(info.getFromDir(), info.getRenameZipName());
                renamed.delete();
                source.renameTo(renamed);
            }
        }
        setStatus(4);
        deliver(() -> {
            listener().success();
            finish();
        });
    }

    @Override
    public void stop() {
        super.stop();
        if (task != null) {
            task.cancel2();
        }
    }

    /**
     * Stops extracting and deletes the archives.
     */
    @Override
    public void delete() {
        stop();
        if (builder.getInfo() == null) {
            return;
        }
        for (UnzipInfo info : builder.getInfo()) {
            new File(info.getFromDir(), info.getZipName()).delete();
        }
    }
}
