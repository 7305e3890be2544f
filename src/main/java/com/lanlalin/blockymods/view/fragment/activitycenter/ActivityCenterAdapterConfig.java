package com.lanlalin.blockymods.view.fragment.activitycenter;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The list of one activity center tab: a plain list with its loading and empty states.
 */
public class ActivityCenterAdapterConfig extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.data_list_view;
    }
}
