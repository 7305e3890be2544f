package com.lanlalin.decorate.manager;

/**
 * The dress shop history list's "clear" row: empties what the shop holds chosen (the cart); the
 * list is then loaded again.
 */
public class DressConflictHandler {

    private static final DressConflictHandler INSTANCE = new DressConflictHandler();

    public static DressConflictHandler getInstance() {
        return INSTANCE;
    }

    public void handle(DecorateConflictManager manager) {
        manager.infoMap.clear();
    }
}
