package com.lanlalin.decorate.manager;

/**
 * What the user has chosen in the dress shop: whether something was bought since the choice
 * began.
 */
public class DressSelectionManager {

    private static final DressSelectionManager INSTANCE = new DressSelectionManager();

    private boolean hasBought;

    public static DressSelectionManager getInstance() {
        return INSTANCE;
    }

    public void setHasBought(boolean hasBought) {
        this.hasBought = hasBought;
    }

    /**
     * Ends the choice: nothing bought.
     */
    public void reset() {
        hasBought = false;
    }
}
