/*
 * Settings for one verify job: which files to check, their expected codes, a priority and the
 * completion callback; the setters can be chained.
 */
package com.lanlalin.file.task;

import com.lanlalin.file.base.TaskSettings;
import com.lanlalin.file.callback.CompletionCallback;
import com.lanlalin.file.entity.VerifyInfo;

public class VerifyTask extends TaskSettings {
    /**
     * No getter exposes this field, so users of the task cannot read it.
     */
    private int attempts = 1;
    private int priority = 1;
    private VerifyInfo[] infos;
    private CompletionCallback callback;

    /**
     * Replaces any earlier array; each VerifyInfo names one file, its directory and the expected
     * code.
     */
    public VerifyTask setInfos(VerifyInfo... infos) {
        this.infos = infos;
        return this;
    }

    public VerifyInfo[] getInfos() {
        return infos;
    }

    public CompletionCallback getCallback() {
        return callback;
    }


    public int getPriority() {
        return priority;
    }


    public VerifyTask setCallback(CompletionCallback callback) {
        this.callback = callback;
        return this;
    }


}
