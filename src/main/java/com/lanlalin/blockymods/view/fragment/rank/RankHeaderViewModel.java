package com.lanlalin.blockymods.view.fragment.rank;

import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The list layout of a ranking page: the refreshable page list.
 */
public class RankHeaderViewModel extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return com.lanlalin.common.R.layout.page_list_view;
    }
}
