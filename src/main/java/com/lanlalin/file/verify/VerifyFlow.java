package com.lanlalin.file.verify;

import android.content.Context;

import com.lanlalin.file.base.BaseFileTask;
import com.lanlalin.file.checksum.FileChecksum;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.task.VerifyTask;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The verify step of a BaseFileTask chain: checks the task's files on an io thread and starts the
 * next step when all match.
 */
public class VerifyFlow extends BaseFileTask {
    private Context context;
    private VerifyTask task;
    private Disposable disposable;

    public VerifyFlow(Context context, VerifyTask task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void start() {
        // Like UnzipController, only priority 1 starts work.
        if (task.getPriority() != 1) {
            return;
        }
        setStatus(2);
        disposable = Completable.fromAction(() -> {
            if (task.getInfos() == null || task.getInfos().length == 0) {
                throw new Exception("VerifyTask.getInfos() == null || VerifyTask.getInfos().length == 0");
            }
            for (VerifyInfo info : task.getInfos()) {
                if (!FileChecksum.verifyFile(new File(info.getFileDir() + info.getFileName()), info.getCode())) {
                    throw new Exception("verify failed " + info.getFileName());
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> {
            setStatus(4);
            task.getCallback().onComplete();
            if (getStatus() == 4 && getParent() != null) {
                getParent().start();
            }
        }, throwable -> {
            setStatus(-1);
            task.getCallback().error(throwable);
        });
    }

    @Override
    public void cancel() {
        if (disposable != null) {
            setStatus(3);
            disposable.dispose();
        }
        if (getParent() != null) {
            getParent().cancel();
        }
    }
}
