/*
 * Supplies the list screen's layout resource. On binding, it casts the binding to
 * RecyclerListBinding and gives it a new FamilyApplyAdapter for the rows, so a binding of any
 * other type fails the cast.
 */
package com.lanlalin.blockymods.view.fragment.tribeelder

import androidx.databinding.ViewDataBinding
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.RecyclerListBinding
import com.lanlalin.center.adapter.FamilyApplyAdapter
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.widget.rv.BaseListLayout

class TribeMemberListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.tribe_list_member
    }

    override fun setLayoutVariable(binding: ViewDataBinding?) {
        (binding as RecyclerListBinding).setAdapterViewModel(FamilyApplyAdapter<ListItemViewModel<*>>())
    }
}
