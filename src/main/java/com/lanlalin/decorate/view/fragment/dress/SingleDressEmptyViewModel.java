/*
 * Placeholder list row typed to SingleDressInfo, built with null for both base-constructor
 * arguments and adding no fields or behaviour.
 */
package com.lanlalin.decorate.view.fragment.dress;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class SingleDressEmptyViewModel extends ListItemViewModel<SingleDressInfo> {
    protected SingleDressEmptyViewModel() {
        super(null, null);
    }
}
