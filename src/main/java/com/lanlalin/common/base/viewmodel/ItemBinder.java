package com.lanlalin.common.base.viewmodel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Handed to a list model for each row: bindItem chooses the row's layout and the layout variable
 * that receives the row's view model.
 */
public class ItemBinder {
    private final ItemBinding itemBinding;

    public ItemBinder(ItemBinding itemBinding) {
        this.itemBinding = itemBinding;
    }

    public void bindItem(int variableId, int layoutId) {
        itemBinding.set(variableId, layoutId);
    }

    public ItemBinding getItemBinding() {
        return itemBinding;
    }
}
