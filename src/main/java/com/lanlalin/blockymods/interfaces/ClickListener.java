package com.lanlalin.blockymods.interfaces;

/**
 * A tap with nothing to hand on (the friend match guide's radar button).
 */
public interface ClickListener {
    void onClick();
}
