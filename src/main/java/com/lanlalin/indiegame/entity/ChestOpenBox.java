package com.lanlalin.indiegame.entity;

import java.io.Serializable;

/**
 * The prize of an opened chest: its type ("diamond", "gold", "vip", "decoration"), name and
 * picture; needTransform 1 when the user already has it, with what it was (before) and what it
 * becomes (now).
 */
public class ChestOpenBox implements Serializable {

    private String type;
    private String name;
    private String imgUrl;
    private int needTransform;
    private ChestBoxChange before;
    private ChestBoxChange now;
    private boolean openBox = true;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNeedTransform() {
        return needTransform;
    }

    public ChestBoxChange getBefore() {
        return before;
    }

    public ChestBoxChange getNow() {
        return now;
    }

    public boolean isOpenBox() {
        return openBox;
    }

    public void setOpenBox(boolean openBox) {
        this.openBox = openBox;
    }
}
