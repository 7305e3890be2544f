package com.lanlalin.center.entity;

/**
 * Whether the next nickname change is free, and what it costs otherwise.
 */
public class ModifyNameFreeResponse {
    private boolean free;
    private int diamonds;

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }
}
