/*
 * Supplies the hide_ifempty_list_view layout resource for the base list layout to use.
 */
package com.lanlalin.blockymods.view.activity.friends;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class FriendListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.hide_ifempty_list_view;
    }
}
