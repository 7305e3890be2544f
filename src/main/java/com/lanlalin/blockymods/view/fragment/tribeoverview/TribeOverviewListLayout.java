/*
 * Supplies the tribe_overview_list_view layout to BaseListLayout. When the binding is ready, it
 * casts the binding to AdapterListBinding and sets a new FamilyApplyAdapter on it through
 * setViewModel2.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AdapterListBinding;
import com.lanlalin.center.adapter.FamilyApplyAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class TribeOverviewListLayout extends BaseListLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.tribe_overview_list_view;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        ((AdapterListBinding) binding).setViewModel2(new FamilyApplyAdapter());

    }

}
