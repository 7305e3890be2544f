/*
 * Supplies the horizontal list layout resource that the shared list base inflates for rewards.
 */
package com.lanlalin.center.view.dialog.rewards;

import com.lanlalin.center.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class RewardListLayout extends BaseListLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.base_list_layout_horizontal_show;
    }
}
