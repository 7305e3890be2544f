/*
 * Recycler list layout that inflates list_member and binds a new ItemAdapter into the generated
 * binding.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.RecyclerListBinding;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class MemberListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.list_member;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        ((RecyclerListBinding) binding).setAdapterViewModel(new ItemAdapter());
    }
}
