package com.lanlalin.center.view.widget.gameitem;

/**
 * Lets go of a game cover that leaves the window, so GamePicManager stops updating it.
 */
class ViewCleaner {

    static void release(GamePicItem item) {
        if (item.getGameId() != null) {
            GamePicManager.removeGamePicItem(item);
        }
    }
}
