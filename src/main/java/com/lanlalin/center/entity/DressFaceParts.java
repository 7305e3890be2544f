package com.lanlalin.center.entity;

/**
 * The face parts worn by default, per sex.
 */
public class DressFaceParts {
    private FaceInfo boy;
    private FaceInfo girl;

    public FaceInfo getBoy() {
        return boy;
    }

    public void setBoy(FaceInfo boy) {
        this.boy = boy;
    }

    public FaceInfo getGirl() {
        return girl;
    }

    public void setGirl(FaceInfo girl) {
        this.girl = girl;
    }
}
