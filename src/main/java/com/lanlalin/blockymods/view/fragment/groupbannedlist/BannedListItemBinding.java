package com.lanlalin.blockymods.view.fragment.groupbannedlist;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The list of the banned list page.
 */
public class BannedListItemBinding extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.data_list_view;
    }
}
