package com.lanlalin.center.download.entity;

import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.entity.MergeZipInfo;

/**
 * One resource job: what to download, verify and unzip (or merge into an installed zip), and what
 * it is for. It travels to the download services as JSON (DownloadClient); the builders' listeners
 * do not, they stay with the caller. A silent job runs in the background: it reports no start of
 * the game and shows no toast. Setters chain.
 */
public class MergeBuilder {
    private DownloadBuilder downloadBuilder;
    private VerifyBuilder verifyBuilder;
    private UnzipBuilder unzipBuilder;
    private MergeZipInfo mergeZipBuilder;
    private GameReqParam reqParam;
    private MaterialReqParam materialReqParam;
    private boolean silent;

    public DownloadBuilder getDownloadBuilder() {
        return downloadBuilder;
    }

    public MergeBuilder setDownloadBuilder(DownloadBuilder downloadBuilder) {
        this.downloadBuilder = downloadBuilder;
        return this;
    }

    public VerifyBuilder getVerifyBuilder() {
        return verifyBuilder;
    }

    public MergeBuilder setVerifyBuilder(VerifyBuilder verifyBuilder) {
        this.verifyBuilder = verifyBuilder;
        return this;
    }

    public UnzipBuilder getUnzipBuilder() {
        return unzipBuilder;
    }

    public MergeBuilder setUnzipBuilder(UnzipBuilder unzipBuilder) {
        this.unzipBuilder = unzipBuilder;
        return this;
    }

    public MergeZipInfo getMergeZipBuilder() {
        return mergeZipBuilder;
    }

    public MergeBuilder setMergeZipBuilder(MergeZipInfo mergeZipBuilder) {
        this.mergeZipBuilder = mergeZipBuilder;
        return this;
    }

    public GameReqParam getReqParam() {
        return reqParam;
    }

    public MergeBuilder setReqParam(GameReqParam reqParam) {
        this.reqParam = reqParam;
        return this;
    }

    public MaterialReqParam getMaterialReqParam() {
        return materialReqParam;
    }

    public MergeBuilder setMaterialReqParam(MaterialReqParam materialReqParam) {
        this.materialReqParam = materialReqParam;
        return this;
    }

    public boolean isSilent() {
        return silent;
    }

    public MergeBuilder setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }
}
