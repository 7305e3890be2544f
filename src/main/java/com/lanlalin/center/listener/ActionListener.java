package com.lanlalin.center.listener;

/**
 * Told when an action of another module has succeeded.
 */
public interface ActionListener {

    void onSuccess();
}
