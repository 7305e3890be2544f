/*
 * Describes the friend list layout by giving its layout resource and, once the binding exists,
 * attaching a new adapter to it.
 */
package com.lanlalin.blockymods.view.fragment.friends

import androidx.databinding.ViewDataBinding

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.AppViewFamilyMainListLayoutBinding
import com.lanlalin.center.adapter.FamilyApplyAdapter
import com.lanlalin.common.widget.rv.BaseListLayout

class FriendItemViewModel : BaseListLayout() {

    override fun getLayoutId(): Int = R.layout.friend_main_list_layout

    /**
     * The cast fails if the binding is null or of any other generated type, and the adapter is
     * never set.
     */
    override fun setLayoutVariable(binding: ViewDataBinding?) {
        (binding as AppViewFamilyMainListLayoutBinding).setAdapter(FamilyApplyAdapter<Any>())
    }
}
