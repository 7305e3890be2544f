package com.lanlalin.common.widget;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * List layout without pull-to-refresh, for diffed lists.
 */
public class CommonWithoutRefDiffListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.common_item_list_diff_layout_without_ref;
    }
}
