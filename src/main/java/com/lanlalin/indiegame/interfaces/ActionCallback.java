package com.lanlalin.indiegame.interfaces;

/**
 * An action the caller hands on, run by the one it was given to (a button, a back press).
 */
public interface ActionCallback {
    void execute();
}
