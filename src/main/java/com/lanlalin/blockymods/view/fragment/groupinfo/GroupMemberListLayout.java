/*
 * Declares the list layout for the group member grid. It supplies the grid layout resource and
 * binds a new ItemAdapter into the inflated binding's second view-model variable.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AdapterListBinding;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class GroupMemberListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.list_grid_group;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding viewDataBinding) {
        ((AdapterListBinding) viewDataBinding).setViewModel2(new ItemAdapter());
    }
}
