package com.lanlalin.file.verify;

import com.lanlalin.file.base.BaseFileHandler;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.checksum.FileChecksum;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.interfaces.OnVerifyListener;

import java.io.File;

import io.reactivex.schedulers.Schedulers;

/**
 * Checks on an io thread that every file of the builder has its MD5 and then goes on with the next
 * handler; the first missing or different file fails the stage.
 */
public class VerifyHandler extends BaseFileHandler {
    private final VerifyBuilder builder;

    public VerifyHandler(VerifyBuilder builder) {
        this.builder = builder;
    }

    private OnVerifyListener listener() {
        return builder.getVerifyListener() != null ? builder.getVerifyListener() : new OnVerifyListener() {
        };
    }

    @Override
    public void process() {
        setStatus(2);
        Schedulers.io().scheduleDirect(() -> {
            try {
                if (builder.getInfo() == null || builder.getInfo().length == 0) {
                    throw new Exception("VerifyBuilder.getInfo() == null || VerifyBuilder.getInfo().length == 0");
                }
                for (VerifyInfo info : builder.getInfo()) {
                    if (!FileChecksum.verifyFile(new File(info.getFileDir() + info.getFileName()), info.getCode())) {
                        throw new Exception("verify failed " + info.getFileName());
                    }
                }
            } catch (Exception e) {
                setStatus(-1);
                listener().error(e);
                return;
            }
            setStatus(4);
            listener().success();
            finish();
        });
    }

    /**
     * Deletes the checked files, so they are downloaded again.
     */
    @Override
    public void delete() {
        stop();
        if (builder.getInfo() != null) {
            for (VerifyInfo info : builder.getInfo()) {
                new File(info.getFileDir() + info.getFileName()).delete();
            }
        }
    }
}
