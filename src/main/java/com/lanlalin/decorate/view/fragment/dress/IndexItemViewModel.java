/*
 * List item view model holding an Integer, built with null for both base-constructor arguments and
 * adding no behaviour of its own.
 */
package com.lanlalin.decorate.view.fragment.dress;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;

public class IndexItemViewModel extends ListItemViewModel<Integer> {


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected IndexItemViewModel() {
        super(null, null);
    }
}
