package com.lanlalin.file.builder;

import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.interfaces.OnUnzipListener;

/**
 * Archives to extract and the listener, for an UnzipHandler; the listener is not serialized.
 */
public class UnzipBuilder {
    private UnzipInfo[] info;
    private transient OnUnzipListener unzipListener;
    /**
     * 1: listener called on the main thread; any other value: on the unzip thread.
     */
    private int schedulerRet = 2;

    public UnzipBuilder setInfo(UnzipInfo... info) {
        this.info = info;
        return this;
    }

    public UnzipInfo[] getInfo() {
        return info;
    }

    public UnzipBuilder setUnzipListener(OnUnzipListener unzipListener) {
        this.unzipListener = unzipListener;
        return this;
    }

    public OnUnzipListener getUnzipListener() {
        return unzipListener;
    }

    public UnzipBuilder setSchedulerRet(int schedulerRet) {
        this.schedulerRet = schedulerRet;
        return this;
    }

    public int getSchedulerRet() {
        return schedulerRet;
    }
}
