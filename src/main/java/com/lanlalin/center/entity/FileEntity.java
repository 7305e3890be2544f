package com.lanlalin.center.entity;

import java.io.File;

/**
 * A file being written by the log writer, and whether it existed before.
 */
public class FileEntity {
    private boolean exist;
    private File file;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public FileEntity(boolean exist) {
        this.exist = exist;
    }
}
