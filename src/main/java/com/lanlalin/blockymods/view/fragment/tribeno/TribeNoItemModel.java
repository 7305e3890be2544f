package com.lanlalin.blockymods.view.fragment.tribeno;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The list of the recommended tribes.
 */
public class TribeNoItemModel extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.data_list_view;
    }
}
