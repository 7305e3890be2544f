/*
 * Placeholder list row typed to SuitDressInfo, built with null for both base-constructor arguments
 * and adding no fields or behaviour.
 */
package com.lanlalin.decorate.view.fragment.dress;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class SuitDressEmptyViewModel extends ListItemViewModel<SuitDressInfo> {
    protected SuitDressEmptyViewModel() {
        super(null, null);
    }
}
