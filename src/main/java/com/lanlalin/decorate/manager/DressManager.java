package com.lanlalin.decorate.manager;

/**
 * The dress page's session: init when a dress page is created, release when it is destroyed
 * (pages may nest, so the count pairs each init with its release). The first page starts with
 * nothing bought and an empty cart; the last one to go empties the cart and forgets what was put
 * on through it.
 */
public class DressManager {

    private static final DressManager INSTANCE = new DressManager();

    private int pages;

    public static DressManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (pages++ == 0) {
            DressSelectionManager.getInstance().reset();
            DecorateConflictManager.getInstance().infoMap.clear();
        }
    }

    public synchronized void release() {
        if (pages > 0 && --pages == 0) {
            DecorateConflictManager.getInstance().infoMap.clear();
            DecorateConflictManager.getInstance().dressedMap.clear();
        }
    }
}
