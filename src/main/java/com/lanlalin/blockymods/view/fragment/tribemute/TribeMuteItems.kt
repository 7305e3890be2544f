/*
 * Configures the list layout for the mute screen. It inflates tribe_list_member and, treating the
 * binding as a RecyclerListBinding, installs a new FamilyApplyAdapter as the adapter view model
 * each time variables are set.
 */
package com.lanlalin.blockymods.view.fragment.tribemute

import androidx.databinding.ViewDataBinding

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.RecyclerListBinding
import com.lanlalin.center.adapter.FamilyApplyAdapter
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.widget.rv.BaseListLayout

/**
 * 帮派禁言管理配置
 */
class TribeMuteItems : BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.tribe_list_member

    override fun setLayoutVariable(binding: ViewDataBinding?) {
        (binding as RecyclerListBinding).setAdapterViewModel(FamilyApplyAdapter<ListItemViewModel<*>>())
    }
}
