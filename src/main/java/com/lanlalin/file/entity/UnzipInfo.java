/*
 * Mutable description of one archive to extract, read by MultiUnzipTask: the archive location
 * (fromDir plus zipName), the target (toDir, or baseDir plus resultDir when toDir is null), the
 * expected file count for progress, whether MD5 checking is on, and an opaque payload of type T.
 * Most setters return this for chaining; setReplace and setCheckMd5 return void. Directory
 * defaults come from BaseApplication's context in field initializers, so that context must exist
 * when an instance is created.
 */
package com.lanlalin.file.entity;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;

public class UnzipInfo<T> {


    private String url = "";

    /**
     * zipName, toDir and resultDir start as null; with a null zipName, ZipExtractor looks for a
     * file literally named null and, if it is absent, reports "failed no file".
     */
    private String zipName, fromDir = CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext()), toDir, resultDir;

    /**
     * app对应的基础路径
     */
    private String baseDir = BaseApplication.getContext().getFilesDir().getAbsolutePath().replace("/files", "") + "/";
    private boolean isReplace;
    /**
     * Denominator for progress: ZipExtractor reports files written so far over this count, so with
     * 40 the tenth file gives 10 of 40.
     */
    private long totalCount = 1;
    /**
     * When true, ZipExtractor compares extracted files against the archive's checksums.md5 list.
     */
    private boolean isCheckMd5 = true;
    /**
     * False: the file is not an archive to extract, only renamed if renameZipName is set.
     */
    private boolean unzip = true;
    /**
     * Whether the archive is deleted once extracted; a kept one is renamed to renameZipName.
     */
    private boolean deleteSource = true;
    private String renameZipName;
    private String type;
    private long fileSize;

    public boolean getUnzip() {
        return unzip;
    }

    public UnzipInfo setUnzip(boolean unzip) {
        this.unzip = unzip;
        return this;
    }

    public boolean getDeleteSource() {
        return deleteSource;
    }

    public UnzipInfo setDeleteSource(boolean deleteSource) {
        this.deleteSource = deleteSource;
        return this;
    }

    public String getRenameZipName() {
        return renameZipName;
    }

    public UnzipInfo setRenameZipName(String renameZipName) {
        this.renameZipName = renameZipName;
        return this;
    }

    public String getType() {
        return type;
    }

    public UnzipInfo setType(String type) {
        this.type = type;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    public UnzipInfo setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public UnzipInfo setTotalCount(long count) {
        totalCount = count;
        return this;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public boolean isReplace() {
        return isReplace;
    }

    /**
     * Chaining form of setReplace; both write isReplace.
     */
    public UnzipInfo setIsReplace(boolean replace) {
        isReplace = replace;
        return this;
    }

    private T t;

    public T getT() {
        return t;
    }

    public UnzipInfo setT(T t) {
        this.t = t;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public UnzipInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getZipName() {
        return zipName;
    }

    public UnzipInfo setZipName(String zipName) {
        this.zipName = zipName;
        return this;
    }

    public String getFromDir(){
        return fromDir;
    }

    public UnzipInfo setFromDir(String fromDir) {
        this.fromDir = fromDir;
        return this;
    }

    public String getResultDir(){
        return resultDir;
    }

    public UnzipInfo setResultDir(String resultDir) {
        this.resultDir = resultDir;
        return this;
    }

    public void setReplace(boolean replace) {
        isReplace = replace;
    }

    public String getToDir(){
        return toDir;
    }

    public UnzipInfo setToDir(String toDir) {
        this.toDir = toDir;
        return this;
    }

    /**
     * The default is the app's files directory with every "/files" removed plus a trailing slash,
     * e.g. /data/user/0/pkg/files becomes /data/user/0/pkg/.
     */
    public String getBaseDir(){
        return baseDir;
    }

    public UnzipInfo setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    public boolean isCheckMd5() {
        return isCheckMd5;
    }

    public void setCheckMd5(boolean checkMd5) {
        isCheckMd5 = checkMd5;
    }
}
