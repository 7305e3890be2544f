package com.lanlalin.blockymods.view.fragment.partyhall;

import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The layout of the party hall's list: the diffed data list (diff_data_list_view).
 */
public class PartyHallAdapterConfig extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return com.lanlalin.common.R.layout.diff_data_list_view;
    }
}
