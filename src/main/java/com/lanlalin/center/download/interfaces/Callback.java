package com.lanlalin.center.download.interfaces;

/**
 * An action run when a download view is tapped.
 */
public interface Callback {
    void call();
}
