package com.lanlalin.indiegame.entity;

/**
 * Whether the chest campaign has something new for the user.
 */
public class ChestRedPoint {

    private boolean show;

    public boolean isShow() {
        return show;
    }
}
