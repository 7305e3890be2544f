/*
 * List item view model for one string tag; it passes null context and item to the superclass, and
 * getItem only delegates.
 */
package com.lanlalin.blockymods.view.fragment.makefriend;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;

public class TagItemViewModel extends ListItemViewModel<String> {

    protected TagItemViewModel() {
        super(null, null);
    }

    @Override
    public String getItem() {
        return super.getItem();
    }
}
