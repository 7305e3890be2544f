package com.lanlalin.blockymods.view.fragment.groupnotice;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The list of a group notice's pictures.
 */
public class GroupMemberItemBinding extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.data_list_view;
    }
}
