package com.lanlalin.blockymods.view.dialog.scrapboxreward;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/** The list layout of the opened box's scraps: one horizontal row. */
public class ScrapBoxRewardItemViewModel extends BaseListLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.base_list_layout_horizontal_show;
    }
}
