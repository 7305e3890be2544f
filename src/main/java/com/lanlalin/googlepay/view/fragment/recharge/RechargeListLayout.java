/*
 * Supplies the recharge_data_list_view layout to the shared BaseListLayout list container and adds
 * nothing else.
 */
package com.lanlalin.googlepay.view.fragment.recharge;

import com.lanlalin.common.widget.rv.BaseListLayout;
import com.lanlalin.googlepay.R;

public class RechargeListLayout extends BaseListLayout {
    /**
     * 获取布局Layout Id,子类必须要实现该方法
     *
     * @return 返回布局Layout Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.recharge_data_list_view;
    }
}
