package com.lanlalin.decorate.manager;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import com.lanlalin.decorate.widget.DressMenuButton;
import com.lanlalin.decorate.widget.DressRadioGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * What the user has chosen in the dress shop: whether something was bought since the choice
 * began.
 */
public class DressSelectionManager {

    private static final DressSelectionManager INSTANCE = new DressSelectionManager();

    private boolean hasBought;

    /** Favorited dresses and suits: dress id to type id, suit id to suit id. */
    private final ObservableMap<Long, Long> favoriteMap = new ObservableArrayMap<>();

    /** The shop categories whose list was refreshed after a change (see markSelected). */
    private final Set<Integer> selectedCategories = new HashSet<>();

    /** The menu and tab the shop shows, which item-click reports name. */
    public DressMenuButton.MenuItem firstLevelTab = DressMenuButton.MenuItem.CLOTH;
    public DressRadioGroup.TabType secondLevelTab = DressRadioGroup.TabType.MYDRESS;

    public static DressSelectionManager getInstance() {
        return INSTANCE;
    }

    public ObservableMap<Long, Long> getFavoriteMap() {
        return favoriteMap;
    }

    public void markSelected(int categoryId, boolean selected) {
        if (selected) {
            selectedCategories.add(categoryId);
        } else {
            selectedCategories.remove(categoryId);
        }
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
