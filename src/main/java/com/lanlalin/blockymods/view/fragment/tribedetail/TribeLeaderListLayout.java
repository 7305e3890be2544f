/*
 * Supplies the tribe leader list layout and gives its generated binding a new ItemAdapter.
 */
package com.lanlalin.blockymods.view.fragment.tribedetail;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.RecyclerListBinding;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class TribeLeaderListLayout extends BaseListLayout {


    @Override
    protected int getLayoutId() {
        return R.layout.tribe_detail_leader_list_view;
    }
    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        // The cast assumes the layout generates RecyclerListBinding; any other binding type
        // throws ClassCastException.
        RecyclerListBinding listBinding = (RecyclerListBinding) binding;
        // A fresh ItemAdapter is created on each call, so rebinding replaces the previous adapter.
        listBinding.setAdapterViewModel(new ItemAdapter());
    }
}
