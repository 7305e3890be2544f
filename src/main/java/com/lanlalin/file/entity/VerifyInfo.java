package com.lanlalin.file.entity;

/**
 * One downloaded file to check: fileDir + fileName must have the MD5 given as code. T carries
 * caller data (the resource type).
 */
public class VerifyInfo<T> {

    private String url = "";
    /**
     * 文件目录(以/结尾)
     */
    private String fileDir;
    private String fileName;
    /**
     * 期望的MD5
     */
    private String code;
    private T t;

    public String getUrl() {
        return url;
    }

    public VerifyInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getFileDir() {
        return fileDir;
    }

    public VerifyInfo setFileDir(String fileDir) {
        this.fileDir = fileDir;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public VerifyInfo setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getCode() {
        return code;
    }

    public VerifyInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public T getT() {
        return t;
    }

    public VerifyInfo setT(T t) {
        this.t = t;
        return this;
    }
}
