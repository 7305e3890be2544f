/*
 * Callback interface with a single completion hook, onFinished.
 */
package com.lanlalin.blockymods.view.activity.host.pages.game;

public interface GamePageItemBinding {
    void onFinished();
}
