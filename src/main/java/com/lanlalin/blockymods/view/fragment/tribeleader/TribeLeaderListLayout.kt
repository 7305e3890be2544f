/*
 * Supplies the recycler list's layout resource and binds a new adapter to it. TribeLeaderViewModel
 * holds an instance of this for its member list.
 */
package com.lanlalin.blockymods.view.fragment.tribeleader

import androidx.databinding.ViewDataBinding
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.RecyclerListBinding
import com.lanlalin.center.adapter.FamilyApplyAdapter
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.greendao.entity.TribeMember

class TribeLeaderListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.list_member
    }

    /**
     * The cast throws ClassCastException if the inflated binding is not a RecyclerListBinding.
     */
    override fun setLayoutVariable(binding: ViewDataBinding?) {
        (binding as RecyclerListBinding).setAdapterViewModel(
            FamilyApplyAdapter<ListItemViewModel<TribeMember>>())
    }

}
