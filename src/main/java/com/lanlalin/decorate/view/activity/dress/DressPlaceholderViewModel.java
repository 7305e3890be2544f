/*
 * A list item whose context and item are both passed to the base class as null.
 */
package com.lanlalin.decorate.view.activity.dress;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;

public class DressPlaceholderViewModel extends ListItemViewModel<Integer> {

    protected DressPlaceholderViewModel() {
        super(null, null);
    }
}
