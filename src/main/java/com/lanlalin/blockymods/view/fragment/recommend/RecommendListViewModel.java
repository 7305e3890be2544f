package com.lanlalin.blockymods.view.fragment.recommend;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The list layout of a mail's attachments (a grid of prizes).
 */
public class RecommendListViewModel extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.data_list_view;
    }
}
